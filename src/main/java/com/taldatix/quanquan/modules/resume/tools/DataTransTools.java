/*
 * Enums that pair each resume option with a fixed code held in a package-private field set by the
 * constructor: an integer for most, a display string for the two scale enums. Only CompanyScale
 * and ProjectScale expose a getter, so the integer codes can be read only from within this
 * package. Codes start at 1, except WorkType, whose 未填写 maps to 0.
 */
package com.taldatix.quanquan.modules.resume.tools;

public class DataTransTools {

    public enum Sex {
        男(1),女(2);

        /**
         * Package-private with no getter, so only code in this package can read the code.
         */
        int value;

        Sex(int value) {
            this.value = value;
        }

    }


    //政治面貌
    public enum PolStatus {
        共青团员(1),中共党员(2),群众(3),民主党派(4);


        int value;

        PolStatus(int value) {
            this.value = value;
        }
    }

    //学历
    public enum Diploma {
        中专(1) ,大专(2) ,双学位(3),本科(4), 硕士(5),博士(6);

        int value;

        Diploma(int value) {
            this.value = value;
        }
    }

    public enum ProRank {
        前10(1) ,前30(2) ,前50(3),其他(4);

        int value;

        ProRank(int value) {
            this.value = value;
        }
    }


    //公司规模
    public enum CompanyScale{
        /**
         * Each constant's ordinal matches the number in its name, from ZERO=0 to SEVEN=7, and ZERO
         * carries the unfilled label.
         */
        ZERO("未填写"),ONE("50人以内"), TWO("50-100人"),THREE("100-300人"),FOUR("300-1000人")
        ,FIVE("1000-2000人"),SIX("2000-3000人"),SEVEN("3000人以上");

        String value;

        CompanyScale(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }

    //项目规模
    public enum ProjectScale{
        /**
         * Here the names follow each range's upper bound, not the ordinal: THREE has ordinal 1,
         * TEN 2, TWENTY 3.
         */
        ZERO("未填写"),THREE("1-3人"), TEN("4-10"),TWENTY("11-20"),OVER("20人以上");

        String value;

        ProjectScale(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }



    //工作性质
    public enum WorkType{
        未填写(0) ,全职(1), 兼职(2),实习(3) ;

        int value;

        WorkType(int value) {
            this.value = value;
        }
    }

    public enum Ablity{
        一般(1),良好(2) ,精通(3);

        int value;

        Ablity(int value) {
            this.value = value;
        }
    }

    public enum Language{
        英语(1),日语(2) , 法语(3),德语(4),俄语(5),韩语(6),西班牙语(7),普通话(8) ;

        int value;

        Language(int value) {
            this.value = value;
        }
    }


}
