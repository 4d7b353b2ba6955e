/*
 * Models the resume service's reply and every part of a resume as plain beans. The outer reply is
 * only Serializable, while DataBean and all its section beans are also Parcelable, so a single
 * resume can be passed between screens. DataBean writes its base part, then its scalar fields,
 * then each section in a fixed order, and its Parcel constructor reads in the same order. Most
 * list getters, and getEvaluation, create an empty value when the field is null and keep it.
 * Callers can add to the result directly, but this also changes what a later writeToParcel
 * records.
 */
package com.taldatix.quanquan.data.beans.resume;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zhiyicx.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The resume service's answer: status ("success") and the resumes it lists or has changed. A resume
 * (DataBean) has its card, its sections (basic info, education, internships, competitions, student
 * work, social practice, skills, awards, other info and self assessment) and, for an attachment
 * (type 2), the preview images of the uploaded file.
 */
public class ResumeListBean implements Serializable {
    /**
     * Kept as text. Nothing in this class checks it, so code that uses data must test the status
     * itself.
     */
    private String status;
    private String message;
    /**
     * Plain getter with no null guard, unlike DataBean's lists, so a reply without data gives null
     * here.
     */
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The only Parcelable in this file that extends BaseListBean, so its stream starts with the
     * base part. The section beans below have no base class and write only their own fields.
     */
    public static class DataBean extends BaseListBean implements Parcelable, Serializable {
        private int id;
        private String resume_name;
        private int type;
        private int is_default;
        private int completion;
        /**
         * A long that is parcelled with writeLong and read with readLong; no unit conversion
         * happens here, and narrowing it to int would cut large values.
         */
        private long update_time;
        private int template_number;
        /**
         * A full URL string, parcelled as given; nothing here builds it from a path.
         */
        private String faceLargeFullUrl;
        /**
         * Read two ways: getPreviewImageUrls creates and stores an empty list on null, while
         * getFirstPreview reads the field without creating one.
         */
        private List<String> previewImageUrls;
        private CardInfoBean cardInfo;
        private BasicInfoBean basicInfo;
        private List<EducationInfoBean> educationInfo;
        private List<JobExperienceBean> jobExperience;
        private List<ProjectExperienceBean> projectExperience;
        private List<CollegeJobBean> collegeJob;
        private List<PracticeBean> practice;
        private List<OtherInfoBean> otherInfo;
        private AwardBean award;
        private PersonalQualityBean personalQuality;
        private EvaluationBean evaluation;
        /**
         * Kept apart from type, and no code here derives one from the other, so both must be set
         * when a resume's kind changes.
         */
        private boolean attachment;

        public DataBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getResume_name() {
            return resume_name;
        }

        public void setResume_name(String resume_name) {
            this.resume_name = resume_name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public int getCompletion() {
            return completion;
        }

        public void setCompletion(int completion) {
            this.completion = completion;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public int getTemplate_number() {
            return template_number;
        }

        public void setTemplate_number(int template_number) {
            this.template_number = template_number;
        }

        public String getFaceLargeFullUrl() {
            return faceLargeFullUrl;
        }

        public void setFaceLargeFullUrl(String faceLargeFullUrl) {
            this.faceLargeFullUrl = faceLargeFullUrl;
        }

        public List<String> getPreviewImageUrls() {
            // On the first call with a null field, this stores a new empty ArrayList, so the
            // caller always gets a list it can add to and later calls return that same list. As a
            // side effect, writeToParcel then writes an empty list instead of a null marker, so a
            // parcelled copy reads back empty instead of null.
            if (previewImageUrls == null) {
                previewImageUrls = new ArrayList<>();
            }
            return previewImageUrls;
        }

        public void setPreviewImageUrls(List<String> previewImageUrls) {
            this.previewImageUrls = previewImageUrls;
        }

        public CardInfoBean getCardInfo() {
            return cardInfo;
        }

        public void setCardInfo(CardInfoBean cardInfo) {
            this.cardInfo = cardInfo;
        }

        public BasicInfoBean getBasicInfo() {
            return basicInfo;
        }

        public void setBasicInfo(BasicInfoBean basicInfo) {
            this.basicInfo = basicInfo;
        }

        public List<EducationInfoBean> getEducationInfo() {
            // Same create-on-null rule. Because the list is stored and not copied, adding to the
            // returned list changes this resume's own section.
            if (educationInfo == null) {
                educationInfo = new ArrayList<>();
            }
            return educationInfo;
        }

        public void setEducationInfo(List<EducationInfoBean> educationInfo) {
            this.educationInfo = educationInfo;
        }

        public List<JobExperienceBean> getJobExperience() {
            // Same rule. After this call, a missing section and an empty one look alike both to
            // callers and in the parcel.
            if (jobExperience == null) {
                jobExperience = new ArrayList<>();
            }
            return jobExperience;
        }

        public void setJobExperience(List<JobExperienceBean> jobExperience) {
            this.jobExperience = jobExperience;
        }

        public List<ProjectExperienceBean> getProjectExperience() {
            if (projectExperience == null) {
                projectExperience = new ArrayList<>();
            }
            return projectExperience;
        }

        public void setProjectExperience(List<ProjectExperienceBean> projectExperience) {
            this.projectExperience = projectExperience;
        }

        public List<CollegeJobBean> getCollegeJob() {
            if (collegeJob == null) {
                collegeJob = new ArrayList<>();
            }
            return collegeJob;
        }

        public void setCollegeJob(List<CollegeJobBean> collegeJob) {
            this.collegeJob = collegeJob;
        }

        public List<PracticeBean> getPractice() {
            // Same create-on-null rule as the other section lists; setPractice(null) brings back
            // the null state until the next get.
            if (practice == null) {
                practice = new ArrayList<>();
            }
            return practice;
        }

        public void setPractice(List<PracticeBean> practice) {
            this.practice = practice;
        }

        public List<OtherInfoBean> getOtherInfo() {
            if (otherInfo == null) {
                otherInfo = new ArrayList<>();
            }
            return otherInfo;
        }

        public void setOtherInfo(List<OtherInfoBean> otherInfo) {
            this.otherInfo = otherInfo;
        }

        public AwardBean getAward() {
            // Unlike the list sections, there is no create-on-null guard here, so a resume without
            // awards returns null.
            return award;
        }

        public void setAward(AwardBean award) {
            this.award = award;
        }

        public PersonalQualityBean getPersonalQuality() {
            // No create-on-null guard either, so check for null before calling isEmpty on the
            // result.
            return personalQuality;
        }

        public void setPersonalQuality(PersonalQualityBean personalQuality) {
            this.personalQuality = personalQuality;
        }

        public EvaluationBean getEvaluation() {
            // Creates an EvaluationBean whose text is null, so callers get a non-null bean but
            // must still null-check its getEvaluation().
            if (evaluation == null) {
                evaluation = new EvaluationBean();
            }
            return evaluation;
        }

        public void setEvaluation(EvaluationBean evaluation) {
            this.evaluation = evaluation;
        }

        public boolean isAttachment() {
            return attachment;
        }

        public void setAttachment(boolean attachment) {
            this.attachment = attachment;
        }

        /**
         * The first preview image of the resume, null when it has none.
         */
        public String getFirstPreview() {
            // Checks for both null and empty before get(0), so a resume without previews returns
            // null instead of throwing. For example, ["a","b"] gives "a" and an empty list gives
            // null. It reads the field directly, so unlike getPreviewImageUrls it never creates a
            // list.
            return previewImageUrls == null || previewImageUrls.isEmpty() ? null : previewImageUrls.get(0);
        }

        /**
         * Returns the same field as isAttachment, so the two accessors always agree.
         */
        public boolean getAttachment() {
            return attachment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Base part first, because the Parcel constructor calls super(in) before its own
            // reads.
            super.writeToParcel(dest, flags);
            dest.writeInt(this.id);
            dest.writeString(this.resume_name);
            dest.writeInt(this.type);
            dest.writeInt(this.is_default);
            dest.writeInt(this.completion);
            dest.writeLong(this.update_time);
            dest.writeInt(this.template_number);
            dest.writeString(this.faceLargeFullUrl);
            // The order from here down must match the constructor one for one. For example, adding
            // a writeString after faceLargeFullUrl on this side only would make the reader take
            // that string's bytes as the preview list's count.
            dest.writeStringList(this.previewImageUrls);
            // Single section beans go through writeParcelable, which stores the class name and
            // allows null. Section lists go through writeTypedList, which needs the element's
            // CREATOR when read back.
            dest.writeParcelable(this.cardInfo, flags);
            dest.writeParcelable(this.basicInfo, flags);
            dest.writeTypedList(this.educationInfo);
            dest.writeTypedList(this.jobExperience);
            dest.writeTypedList(this.projectExperience);
            dest.writeTypedList(this.collegeJob);
            dest.writeTypedList(this.practice);
            dest.writeTypedList(this.otherInfo);
            dest.writeParcelable(this.award, flags);
            dest.writeParcelable(this.personalQuality, flags);
            dest.writeParcelable(this.evaluation, flags);
            // One byte: 1 for true, 0 for false.
            dest.writeByte(this.attachment ? (byte) 1 : (byte) 0);
        }

        protected DataBean(Parcel in) {
            // Must come first, to consume exactly the base part that super.writeToParcel wrote.
            super(in);
            this.id = in.readInt();
            this.resume_name = in.readString();
            this.type = in.readInt();
            this.is_default = in.readInt();
            this.completion = in.readInt();
            this.update_time = in.readLong();
            this.template_number = in.readInt();
            this.faceLargeFullUrl = in.readString();
            // A list written as null comes back as null here, and the lazy getters recreate an
            // empty list on first use.
            this.previewImageUrls = in.createStringArrayList();
            // readParcelable needs a class loader that can see the app's classes to find the named
            // class and its CREATOR; passing the bean's own class loader meets that need.
            this.cardInfo = in.readParcelable(CardInfoBean.class.getClassLoader());
            this.basicInfo = in.readParcelable(BasicInfoBean.class.getClassLoader());
            this.educationInfo = in.createTypedArrayList(EducationInfoBean.CREATOR);
            this.jobExperience = in.createTypedArrayList(JobExperienceBean.CREATOR);
            this.projectExperience = in.createTypedArrayList(ProjectExperienceBean.CREATOR);
            this.collegeJob = in.createTypedArrayList(CollegeJobBean.CREATOR);
            this.practice = in.createTypedArrayList(PracticeBean.CREATOR);
            this.otherInfo = in.createTypedArrayList(OtherInfoBean.CREATOR);
            this.award = in.readParcelable(AwardBean.class.getClassLoader());
            this.personalQuality = in.readParcelable(PersonalQualityBean.class.getClassLoader());
            this.evaluation = in.readParcelable(EvaluationBean.class.getClassLoader());
            // Any non-zero byte reads as true.
            this.attachment = in.readByte() != 0;
        }

        /**
         * Android uses this to rebuild a single DataBean, and createTypedArrayList needs it to
         * rebuild a list of them.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * A Parcelable and Serializable bean with no base class, so its parcel holds exactly these
         * eight fields in declaration order.
         */
        public static class CardInfoBean implements Parcelable, Serializable {
            private String name;
            /**
             * sex and degree are int codes that are 0 when unset; nothing here checks their range.
             */
            private int sex;
            private String college_name;
            private int degree;
            /**
             * Dates in these beans are plain strings; nothing parses them or checks their format.
             */
            private String graduation_date;
            private String major_name;
            /**
             * phone and email are stored and parcelled as given, with no format check.
             */
            private String phone;
            private String email;

            public CardInfoBean() {
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getCollege_name() {
                return college_name;
            }

            public void setCollege_name(String college_name) {
                this.college_name = college_name;
            }

            public int getDegree() {
                return degree;
            }

            public void setDegree(int degree) {
                this.degree = degree;
            }

            public String getGraduation_date() {
                return graduation_date;
            }

            public void setGraduation_date(String graduation_date) {
                this.graduation_date = graduation_date;
            }

            public String getMajor_name() {
                return major_name;
            }

            public void setMajor_name(String major_name) {
                this.major_name = major_name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Strings and ints are interleaved, and the constructor must read them in this
                // same interleaving, since readString and readInt expect different layouts in the
                // stream.
                dest.writeString(this.name);
                dest.writeInt(this.sex);
                dest.writeString(this.college_name);
                dest.writeInt(this.degree);
                dest.writeString(this.graduation_date);
                dest.writeString(this.major_name);
                dest.writeString(this.phone);
                dest.writeString(this.email);
            }

            protected CardInfoBean(Parcel in) {
                this.name = in.readString();
                this.sex = in.readInt();
                this.college_name = in.readString();
                this.degree = in.readInt();
                this.graduation_date = in.readString();
                this.major_name = in.readString();
                this.phone = in.readString();
                this.email = in.readString();
            }

            public static final Creator<CardInfoBean> CREATOR = new Creator<CardInfoBean>() {
                @Override
                public CardInfoBean createFromParcel(Parcel source) {
                    return new CardInfoBean(source);
                }

                @Override
                public CardInfoBean[] newArray(int size) {
                    return new CardInfoBean[size];
                }
            };
        }

        /**
         * Three basic fields, and a way to tell when none of them has been filled.
         */
        public static class BasicInfoBean implements Parcelable, Serializable {
            private String origin;
            private String birth_date;
            private int politics_status;

            public BasicInfoBean() {
            }

            public String getOrigin() {
                return origin;
            }

            public void setOrigin(String origin) {
                this.origin = origin;
            }

            public String getBirth_date() {
                return birth_date;
            }

            public void setBirth_date(String birth_date) {
                this.birth_date = birth_date;
            }

            public int getPolitics_status() {
                return politics_status;
            }

            public void setPolitics_status(int politics_status) {
                this.politics_status = politics_status;
            }

            /**
             * True only when all three are unset: TextUtils.isEmpty treats both null and "" as
             * empty, and politics_status must be 0. For example, origin "", birth_date null and
             * politics_status 0 give true, while birth_date " " gives false, because whitespace is
             * not trimmed.
             */
            public boolean isBasicInfoEmpty() {
                return TextUtils.isEmpty(origin) && TextUtils.isEmpty(birth_date) && politics_status == 0;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // No base part here, so origin is the first value in this bean's stream.
                dest.writeString(this.origin);
                dest.writeString(this.birth_date);
                dest.writeInt(this.politics_status);
            }

            protected BasicInfoBean(Parcel in) {
                this.origin = in.readString();
                this.birth_date = in.readString();
                this.politics_status = in.readInt();
            }

            public static final Creator<BasicInfoBean> CREATOR = new Creator<BasicInfoBean>() {
                @Override
                public BasicInfoBean createFromParcel(Parcel source) {
                    return new BasicInfoBean(source);
                }

                @Override
                public BasicInfoBean[] newArray(int size) {
                    return new BasicInfoBean[size];
                }
            };
        }

        /**
         * One education entry. id is a primitive int, so an entry built with the no-arg
         * constructor has id 0 rather than null.
         */
        public static class EducationInfoBean implements Parcelable, Serializable {
            private int id;
            private String college_name;
            private String major_name;
            private int degree;
            /**
             * start_time and end_time are independent strings; nothing here checks that the end
             * comes after the start.
             */
            private String start_time;
            private String end_time;

            public EducationInfoBean() {
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCollege_name() {
                return college_name;
            }

            public void setCollege_name(String college_name) {
                this.college_name = college_name;
            }

            public String getMajor_name() {
                return major_name;
            }

            public void setMajor_name(String major_name) {
                this.major_name = major_name;
            }

            public int getDegree() {
                return degree;
            }

            public void setDegree(int degree) {
                this.degree = degree;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // id is written first and the constructor reads it first; the remaining order must
                // also match.
                dest.writeInt(this.id);
                dest.writeString(this.college_name);
                dest.writeString(this.major_name);
                dest.writeInt(this.degree);
                dest.writeString(this.start_time);
                dest.writeString(this.end_time);
            }

            protected EducationInfoBean(Parcel in) {
                this.id = in.readInt();
                this.college_name = in.readString();
                this.major_name = in.readString();
                this.degree = in.readInt();
                this.start_time = in.readString();
                this.end_time = in.readString();
            }

            public static final Creator<EducationInfoBean> CREATOR = new Creator<EducationInfoBean>() {
                @Override
                public EducationInfoBean createFromParcel(Parcel source) {
                    return new EducationInfoBean(source);
                }

                @Override
                public EducationInfoBean[] newArray(int size) {
                    return new EducationInfoBean[size];
                }
            };
        }

        /**
         * One job entry, parcelled as id then five strings. Because the five share a type,
         * swapping two of them on one side only raises no error; it silently swaps their values.
         */
        public static class JobExperienceBean implements Parcelable, Serializable {
            private int id;
            private String company_name;
            private String position_name;
            private String start_time;
            private String end_time;
            private String detail;

            public JobExperienceBean() {
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public String getPosition_name() {
                return position_name;
            }

            public void setPosition_name(String position_name) {
                this.position_name = position_name;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.company_name);
                dest.writeString(this.position_name);
                dest.writeString(this.start_time);
                dest.writeString(this.end_time);
                dest.writeString(this.detail);
            }

            /**
             * Reads id and then the five strings in exactly the order writeToParcel wrote them.
             */
            protected JobExperienceBean(Parcel in) {
                this.id = in.readInt();
                this.company_name = in.readString();
                this.position_name = in.readString();
                this.start_time = in.readString();
                this.end_time = in.readString();
                this.detail = in.readString();
            }

            public static final Creator<JobExperienceBean> CREATOR = new Creator<JobExperienceBean>() {
                @Override
                public JobExperienceBean createFromParcel(Parcel source) {
                    return new JobExperienceBean(source);
                }

                @Override
                public JobExperienceBean[] newArray(int size) {
                    return new JobExperienceBean[size];
                }
            };
        }

        /**
         * Its parcel layout matches JobExperienceBean field for field, with project_name in
         * company_name's slot, but the two are separate types, and DataBean reads each list with
         * its own CREATOR.
         */
        public static class ProjectExperienceBean implements Parcelable, Serializable {
            private int id;
            private String project_name;
            private String position_name;
            private String start_time;
            private String end_time;
            private String detail;

            public ProjectExperienceBean() {
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getProject_name() {
                return project_name;
            }

            public void setProject_name(String project_name) {
                this.project_name = project_name;
            }

            public String getPosition_name() {
                return position_name;
            }

            public void setPosition_name(String position_name) {
                this.position_name = position_name;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.project_name);
                dest.writeString(this.position_name);
                dest.writeString(this.start_time);
                dest.writeString(this.end_time);
                dest.writeString(this.detail);
            }

            protected ProjectExperienceBean(Parcel in) {
                this.id = in.readInt();
                this.project_name = in.readString();
                this.position_name = in.readString();
                this.start_time = in.readString();
                this.end_time = in.readString();
                this.detail = in.readString();
            }

            public static final Creator<ProjectExperienceBean> CREATOR = new Creator<ProjectExperienceBean>() {
                @Override
                public ProjectExperienceBean createFromParcel(Parcel source) {
                    return new ProjectExperienceBean(source);
                }

                @Override
                public ProjectExperienceBean[] newArray(int size) {
                    return new ProjectExperienceBean[size];
                }
            };
        }

        /**
         * One entry of the collegeJob section, parcelled as id, department, position, the two
         * dates and the performance text, in that order.
         */
        public static class CollegeJobBean implements Parcelable, Serializable {
            private int id;
            private String department;
            private String position;
            private String start_time;
            private String end_time;
            /**
             * Free text, kept and parcelled as given, and may be null.
             */
            private String performance;

            public CollegeJobBean() {
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getPerformance() {
                return performance;
            }

            public void setPerformance(String performance) {
                this.performance = performance;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.department);
                dest.writeString(this.position);
                dest.writeString(this.start_time);
                dest.writeString(this.end_time);
                dest.writeString(this.performance);
            }

            protected CollegeJobBean(Parcel in) {
                this.id = in.readInt();
                this.department = in.readString();
                this.position = in.readString();
                this.start_time = in.readString();
                this.end_time = in.readString();
                this.performance = in.readString();
            }

            public static final Creator<CollegeJobBean> CREATOR = new Creator<CollegeJobBean>() {
                @Override
                public CollegeJobBean createFromParcel(Parcel source) {
                    return new CollegeJobBean(source);
                }

                @Override
                public CollegeJobBean[] newArray(int size) {
                    return new CollegeJobBean[size];
                }
            };
        }

        /**
         * One practice entry, parcelled as id and then four strings in declaration order.
         */
        public static class PracticeBean implements Parcelable, Serializable {
            private int id;
            private String practice_name;
            private String start_time;
            private String end_time;
            private String detail;

            public PracticeBean() {
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPractice_name() {
                return practice_name;
            }

            public void setPractice_name(String practice_name) {
                this.practice_name = practice_name;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.practice_name);
                dest.writeString(this.start_time);
                dest.writeString(this.end_time);
                dest.writeString(this.detail);
            }

            protected PracticeBean(Parcel in) {
                this.id = in.readInt();
                this.practice_name = in.readString();
                this.start_time = in.readString();
                this.end_time = in.readString();
                this.detail = in.readString();
            }

            public static final Creator<PracticeBean> CREATOR = new Creator<PracticeBean>() {
                @Override
                public PracticeBean createFromParcel(Parcel source) {
                    return new PracticeBean(source);
                }

                @Override
                public PracticeBean[] newArray(int size) {
                    return new PracticeBean[size];
                }
            };
        }

        /**
         * A titled free-text entry. The otherInfo list can hold any number of them, each with its
         * own int id.
         */
        public static class OtherInfoBean implements Parcelable, Serializable {
            private int id;
            private String title;
            private String detail;

            public OtherInfoBean() {
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.title);
                dest.writeString(this.detail);
            }

            protected OtherInfoBean(Parcel in) {
                this.id = in.readInt();
                this.title = in.readString();
                this.detail = in.readString();
            }

            public static final Creator<OtherInfoBean> CREATOR = new Creator<OtherInfoBean>() {
                @Override
                public OtherInfoBean createFromParcel(Parcel source) {
                    return new OtherInfoBean(source);
                }

                @Override
                public OtherInfoBean[] newArray(int size) {
                    return new OtherInfoBean[size];
                }
            };
        }

        /**
         * Award text by level, with one nullable string per level rather than a list per level.
         */
        public static class AwardBean implements Parcelable, Serializable {
            private String world_prize;
            private String national_prize;
            private String province_prize;
            private String college_prize;
            private String other_prize;

            public AwardBean() {
            }

            public String getWorld_prize() {
                return world_prize;
            }

            public void setWorld_prize(String world_prize) {
                this.world_prize = world_prize;
            }

            public String getNational_prize() {
                return national_prize;
            }

            public void setNational_prize(String national_prize) {
                this.national_prize = national_prize;
            }

            public String getProvince_prize() {
                return province_prize;
            }

            public void setProvince_prize(String province_prize) {
                this.province_prize = province_prize;
            }

            public String getCollege_prize() {
                return college_prize;
            }

            public void setCollege_prize(String college_prize) {
                this.college_prize = college_prize;
            }

            public String getOther_prize() {
                return other_prize;
            }

            public void setOther_prize(String other_prize) {
                this.other_prize = other_prize;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Five values of the same type. The constructor must read them in exactly this
                // order, or award text lands in the wrong level with no error.
                dest.writeString(this.world_prize);
                dest.writeString(this.national_prize);
                dest.writeString(this.province_prize);
                dest.writeString(this.college_prize);
                dest.writeString(this.other_prize);
            }

            protected AwardBean(Parcel in) {
                this.world_prize = in.readString();
                this.national_prize = in.readString();
                this.province_prize = in.readString();
                this.college_prize = in.readString();
                this.other_prize = in.readString();
            }

            public static final Creator<AwardBean> CREATOR = new Creator<AwardBean>() {
                @Override
                public AwardBean createFromParcel(Parcel source) {
                    return new AwardBean(source);
                }

                @Override
                public AwardBean[] newArray(int size) {
                    return new AwardBean[size];
                }
            };
        }

        /**
         * Holds language and IT skills as lists of beans, and certificates, character traits and
         * hobbies as string lists. Every getter creates an empty list on null and stores it.
         */
        public static class PersonalQualityBean implements Parcelable, Serializable {
            private List<LanguageAbilityBean> languageAbility;
            private List<ItAbilityBean> itAbility;
            private List<String> certificate;
            private List<String> character;
            private List<String> hobby;

            public PersonalQualityBean() {
            }

            public List<LanguageAbilityBean> getLanguageAbility() {
                // Stores the new list in the field, so items a caller adds to the result stay in
                // this bean.
                if (languageAbility == null) {
                    languageAbility = new ArrayList<>();
                }
                return languageAbility;
            }

            public void setLanguageAbility(List<LanguageAbilityBean> languageAbility) {
                this.languageAbility = languageAbility;
            }

            public List<ItAbilityBean> getItAbility() {
                if (itAbility == null) {
                    itAbility = new ArrayList<>();
                }
                return itAbility;
            }

            public void setItAbility(List<ItAbilityBean> itAbility) {
                this.itAbility = itAbility;
            }

            public List<String> getCertificate() {
                if (certificate == null) {
                    certificate = new ArrayList<>();
                }
                return certificate;
            }

            public void setCertificate(List<String> certificate) {
                this.certificate = certificate;
            }

            public List<String> getCharacter() {
                if (character == null) {
                    character = new ArrayList<>();
                }
                return character;
            }

            public void setCharacter(List<String> character) {
                this.character = character;
            }

            public List<String> getHobby() {
                if (hobby == null) {
                    hobby = new ArrayList<>();
                }
                return hobby;
            }

            public void setHobby(List<String> hobby) {
                this.hobby = hobby;
            }

            /**
             * Goes through the getters rather than the fields, so a null field counts as empty.
             * The call also replaces every null field with an empty list, so after isEmpty() a
             * parcel of this bean carries five empty lists where it would have carried null
             * markers.
             */
            public boolean isEmpty() {
                return getLanguageAbility().isEmpty() && getItAbility().isEmpty() && getCertificate().isEmpty()
                        && getCharacter().isEmpty() && getHobby().isEmpty();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes the fields directly, so a list never read through its getter is still
                // written as null.
                dest.writeTypedList(this.languageAbility);
                dest.writeTypedList(this.itAbility);
                dest.writeStringList(this.certificate);
                dest.writeStringList(this.character);
                dest.writeStringList(this.hobby);
            }

            protected PersonalQualityBean(Parcel in) {
                // Null markers come back as null fields; the getters turn them into empty lists on
                // first use.
                this.languageAbility = in.createTypedArrayList(LanguageAbilityBean.CREATOR);
                this.itAbility = in.createTypedArrayList(ItAbilityBean.CREATOR);
                this.certificate = in.createStringArrayList();
                this.character = in.createStringArrayList();
                this.hobby = in.createStringArrayList();
            }

            public static final Creator<PersonalQualityBean> CREATOR = new Creator<PersonalQualityBean>() {
                @Override
                public PersonalQualityBean createFromParcel(Parcel source) {
                    return new PersonalQualityBean(source);
                }

                @Override
                public PersonalQualityBean[] newArray(int size) {
                    return new PersonalQualityBean[size];
                }
            };

            /**
             * One language with two int levels, verbal and writing. Their scale is not defined
             * here, and no range is enforced.
             */
            public static class LanguageAbilityBean implements Parcelable, Serializable {
                private String language;
                private int verbal;
                private int writing;
                private String detail;

                public LanguageAbilityBean() {
                }

                public String getLanguage() {
                    return language;
                }

                public void setLanguage(String language) {
                    this.language = language;
                }

                public int getVerbal() {
                    return verbal;
                }

                public void setVerbal(int verbal) {
                    this.verbal = verbal;
                }

                public int getWriting() {
                    return writing;
                }

                public void setWriting(int writing) {
                    this.writing = writing;
                }

                public String getDetail() {
                    return detail;
                }

                public void setDetail(String detail) {
                    this.detail = detail;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Written as string, int, int, string; the reader must match this mixed order.
                    dest.writeString(this.language);
                    dest.writeInt(this.verbal);
                    dest.writeInt(this.writing);
                    dest.writeString(this.detail);
                }

                protected LanguageAbilityBean(Parcel in) {
                    this.language = in.readString();
                    this.verbal = in.readInt();
                    this.writing = in.readInt();
                    this.detail = in.readString();
                }

                public static final Creator<LanguageAbilityBean> CREATOR = new Creator<LanguageAbilityBean>() {
                    @Override
                    public LanguageAbilityBean createFromParcel(Parcel source) {
                        return new LanguageAbilityBean(source);
                    }

                    @Override
                    public LanguageAbilityBean[] newArray(int size) {
                        return new LanguageAbilityBean[size];
                    }
                };
            }

            /**
             * A skill name with an int level; an unset level is 0, and no range is enforced.
             */
            public static class ItAbilityBean implements Parcelable, Serializable {
                private String skill;
                private int ability;

                public ItAbilityBean() {
                }

                public String getSkill() {
                    return skill;
                }

                public void setSkill(String skill) {
                    this.skill = skill;
                }

                public int getAbility() {
                    return ability;
                }

                public void setAbility(int ability) {
                    this.ability = ability;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.skill);
                    dest.writeInt(this.ability);
                }

                protected ItAbilityBean(Parcel in) {
                    this.skill = in.readString();
                    this.ability = in.readInt();
                }

                public static final Creator<ItAbilityBean> CREATOR = new Creator<ItAbilityBean>() {
                    @Override
                    public ItAbilityBean createFromParcel(Parcel source) {
                        return new ItAbilityBean(source);
                    }

                    @Override
                    public ItAbilityBean[] newArray(int size) {
                        return new ItAbilityBean[size];
                    }
                };
            }
        }

        /**
         * Wraps the evaluation text in a bean so it can be parcelled like the other sections.
         * DataBean's getEvaluation creates an empty one whose text stays null.
         */
        public static class EvaluationBean implements Parcelable, Serializable {
            private String evaluation;

            public EvaluationBean() {
            }

            public String getEvaluation() {
                return evaluation;
            }

            public void setEvaluation(String evaluation) {
                this.evaluation = evaluation;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A single nullable string; writeString and readString keep null as null.
                dest.writeString(this.evaluation);
            }

            protected EvaluationBean(Parcel in) {
                this.evaluation = in.readString();
            }

            public static final Creator<EvaluationBean> CREATOR = new Creator<EvaluationBean>() {
                @Override
                public EvaluationBean createFromParcel(Parcel source) {
                    return new EvaluationBean(source);
                }

                @Override
                public EvaluationBean[] newArray(int size) {
                    return new EvaluationBean[size];
                }
            };
        }
    }
}
