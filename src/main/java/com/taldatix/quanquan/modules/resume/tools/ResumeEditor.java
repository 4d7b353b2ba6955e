/*
 * Keeps one shared, lazily created editing session for a resume: the whole resume bean, the
 * section entry currently being edited, and a language-ability list. Callers load or create an
 * entry through the get...At or set... methods, then write it back with the matching save...
 * method. Each save... replaces the first entry in the resume's list with the same id, or appends
 * the entry if none matches; each remove... deletes the first entry with a given id. Most
 * accessors dereference resume directly, so setResume must run first; only getResumeId and
 * getBasicInfo check for a null resume.
 */
package com.taldatix.quanquan.modules.resume.tools;

import com.taldatix.quanquan.data.beans.resume.ResumeListBean;

import java.util.ArrayList;

/**
 * des:简历编辑保存类，用于在new或者改变时保存简历信息
 *
 */

public class ResumeEditor {

    /**
     * Static, so every caller of getInstance shares the same instance and all fields below.
     */
    private static ResumeEditor instance;

    private ResumeEditor(){}

    /**
     * Synchronized so that concurrent first calls cannot each create an instance.
     */
    public static synchronized ResumeEditor getInstance(){
        if (instance == null){
            instance = new ResumeEditor();
        }
        return instance;
    }


    /**
     * The resume whose section lists are changed in place by the save and remove methods; null
     * until setResume runs.
     */
    private ResumeListBean.DataBean resume;
    private ResumeListBean.DataBean.EducationInfoBean educationInfo;//教育经历
    private ResumeListBean.DataBean.JobExperienceBean jobExperience;//工作经历
    private ResumeListBean.DataBean.ProjectExperienceBean projectExperience;//项目经验
    private ResumeListBean.DataBean.CollegeJobBean collegeJob;//在校职务
    private ResumeListBean.DataBean.PracticeBean practice;//社会实践
    private ResumeListBean.DataBean.OtherInfoBean otherInfo;//其他信息

    /**
     * Held only on this editor; neither accessor reads or writes the resume's personal-quality
     * bean.
     */
    private ArrayList<ResumeListBean.DataBean.PersonalQualityBean.LanguageAbilityBean> languageAbilities;

    public void setResume(ResumeListBean.DataBean resume){ this.resume = resume; }
    public ResumeListBean.DataBean getResume(){ return this.resume; }

    /**
     * Yields 0 instead of throwing when no resume has been set.
     */
    public int getResumeId(){return this.resume!=null ? this.resume.getId() : 0;}
    public int getTemplateNumber(){ return resume.getTemplate_number();}
    public void setTemplateNumber(int num){resume.setTemplate_number(num);}
    /**
     * Requires both the resume and its evaluation bean to be non-null; unlike getPersonalQuality,
     * no empty bean is created here.
     */
    public String getEvaluation2(){return resume.getEvaluation().getEvaluation();}
    public void setEvaluation2(String s){resume.getEvaluation().setEvaluation(s);}

    /**
     * A null entity becomes a fresh empty bean, so getEducationInfo returns non-null after any
     * call to this setter; the other setters below follow the same rule.
     */
    public void setEducationInfo(ResumeListBean.DataBean.EducationInfoBean entity){ educationInfo = entity == null? new ResumeListBean.DataBean.EducationInfoBean() : entity ; }
    public ResumeListBean.DataBean.EducationInfoBean getEducationInfo(){ return educationInfo; }

    public void setJobExperience(ResumeListBean.DataBean.JobExperienceBean entity){ jobExperience = entity == null? new ResumeListBean.DataBean.JobExperienceBean() : entity ; }
    public ResumeListBean.DataBean.JobExperienceBean getJobExperience(){ return jobExperience; }

    public void setProjectExperience(ResumeListBean.DataBean.ProjectExperienceBean entity){ projectExperience = entity == null? new ResumeListBean.DataBean.ProjectExperienceBean() : entity ; }
    public ResumeListBean.DataBean.ProjectExperienceBean getProjectExperience(){ return projectExperience; }

    public void setCollegeJob(ResumeListBean.DataBean.CollegeJobBean collegeJob){ this.collegeJob = collegeJob == null? new ResumeListBean.DataBean.CollegeJobBean() : collegeJob ; }
    public ResumeListBean.DataBean.CollegeJobBean getCollegeJob(){ return collegeJob; }

    public void setPractice(ResumeListBean.DataBean.PracticeBean entity){ practice = entity == null? new ResumeListBean.DataBean.PracticeBean() : entity ; }
    public ResumeListBean.DataBean.PracticeBean getPractice(){ return practice; }

    public void setOtherInfo(ResumeListBean.DataBean.OtherInfoBean entity){ otherInfo = entity == null? new ResumeListBean.DataBean.OtherInfoBean() : entity ; }
    public ResumeListBean.DataBean.OtherInfoBean getOtherInfo(){ return otherInfo; }


    /**
     * Index 0 always yields a new empty bean rather than element 0. An index from 1 to size-1
     * loads that list element. Any other index leaves jobExperience as it was and returns it. With
     * 3 entries, i=2 returns element 2, while i=5 returns whatever bean was held before. The
     * result is also stored in jobExperience.
     */
    public ResumeListBean.DataBean.JobExperienceBean getJobExperienceAt(int i){
        if (i == 0) {
            jobExperience = new ResumeListBean.DataBean.JobExperienceBean();
        }else if (i < resume.getJobExperience().size()){
            jobExperience = resume.getJobExperience().get(i);
        }
        return jobExperience;
    }

    /**
     * Unlike the other ...At methods, a non-zero index never reads the list; it returns the
     * current projectExperience, which is null if it was never set.
     */
    public ResumeListBean.DataBean.ProjectExperienceBean getProjectExperienceAt(int i){
        if (i == 0){
            projectExperience = new ResumeListBean.DataBean.ProjectExperienceBean();
        }
        return projectExperience;
    }

    /**
     * Same index rule as getJobExperienceAt, with the result stored in collegeJob.
     */
    public ResumeListBean.DataBean.CollegeJobBean getCollegeJobAt(int i){
        if (i == 0){
            collegeJob = new ResumeListBean.DataBean.CollegeJobBean();
        }else if (i < resume.getCollegeJob().size()){
            collegeJob = resume.getCollegeJob().get(i);
        }
        return collegeJob;
    }


    /**
     * Uses a local variable, so the practice field is untouched. An index outside 1..size-1 other
     * than 0 returns null, e.g. i=4 on a 2-entry list.
     */
    public ResumeListBean.DataBean.PracticeBean getPracticeAt(int i){
        ResumeListBean.DataBean.PracticeBean practiceBean = null;
        if (i == 0){
            practiceBean = new ResumeListBean.DataBean.PracticeBean();
        }else if (i < resume.getPractice().size()){
            practiceBean = resume.getPractice().get(i);
        }
        return practiceBean;
    }

    /**
     * Same index rule as getPracticeAt for other-info entries; the otherInfo field is left
     * unchanged.
     */
    public ResumeListBean.DataBean.OtherInfoBean getOtherInfoAt(int i){
        ResumeListBean.DataBean.OtherInfoBean otherInfoBean = null;
        if (i == 0){
            otherInfoBean = new ResumeListBean.DataBean.OtherInfoBean();
        }else if (i < resume.getOtherInfo().size()){
            otherInfoBean = resume.getOtherInfo().get(i);
        }
        return otherInfoBean;
    }

    /**
     * Only the first entry whose id matches is removed. The break ends the loop right after
     * remove, so the shifted indices are never read. With no match, the list is unchanged.
     */
    public void removeEducationInfo(int eduId){
        for (int i = 0; i < resume.getEducationInfo().size(); i++){
            if (eduId == resume.getEducationInfo().get(i).getId()){
                resume.getEducationInfo().remove(i);
                break;
            }
        }
    }

    /**
     * Upsert by id: a match is replaced at the same index, keeping list order; otherwise the bean
     * is appended. With ids [4,7], saving id 7 gives [4,new 7], and saving id 9 gives [4,7,9].
     */
    public void saveEducationInfo(ResumeListBean.DataBean.EducationInfoBean edu){
        for (int i = 0; i < resume.getEducationInfo().size(); i++){
            if (edu.getId() == resume.getEducationInfo().get(i).getId()){
                // Removing and then adding at i keeps the entry's position. Returning at once
                // means only the first match is replaced and the append below is skipped.
                resume.getEducationInfo().remove(i);
                resume.getEducationInfo().add(i, edu);
                return;
            }
        }

        resume.getEducationInfo().add(edu);
    }

    /**
     * Same first-match removal as removeEducationInfo, applied to job entries.
     */
    public void removeJobExperience(int id){
        for (int i = 0; i < resume.getJobExperience().size(); i++){
            if (id == resume.getJobExperience().get(i).getId()){
                resume.getJobExperience().remove(i);
                break;
            }
        }
    }

    /**
     * Same upsert-by-id as saveEducationInfo, applied to the job list.
     */
    public void saveJobExperience(ResumeListBean.DataBean.JobExperienceBean edu){
        for (int i = 0; i < resume.getJobExperience().size(); i++){
            if (edu.getId() == resume.getJobExperience().get(i).getId()){
                resume.getJobExperience().remove(i);
                resume.getJobExperience().add(i, edu);
                return;
            }
        }

        resume.getJobExperience().add(edu);
    }

    /**
     * Same first-match removal, applied to project entries.
     */
    public void removeProjectExperience(int id){
        for (int i = 0; i < resume.getProjectExperience().size(); i++){
            if (id == resume.getProjectExperience().get(i).getId()){
                resume.getProjectExperience().remove(i);
                break;
            }
        }
    }

    /**
     * Same upsert-by-id, applied to the project list.
     */
    public void saveProjectExperience(ResumeListBean.DataBean.ProjectExperienceBean edu){
        for (int i = 0; i < resume.getProjectExperience().size(); i++){
            if (edu.getId() == resume.getProjectExperience().get(i).getId()){
                resume.getProjectExperience().remove(i);
                resume.getProjectExperience().add(i, edu);
                return;
            }
        }

        resume.getProjectExperience().add(edu);
    }


    /**
     * Same first-match removal, applied to college-job entries.
     */
    public void removeCollegeJob(int id){
        for (int i = 0; i < resume.getCollegeJob().size(); i++){
            if (id == resume.getCollegeJob().get(i).getId()){
                resume.getCollegeJob().remove(i);
                break;
            }
        }
    }

    /**
     * Same upsert-by-id, applied to the college-job list.
     */
    public void saveCollegeJob(ResumeListBean.DataBean.CollegeJobBean edu){
        for (int i = 0; i < resume.getCollegeJob().size(); i++){
            if (edu.getId() == resume.getCollegeJob().get(i).getId()){
                resume.getCollegeJob().remove(i);
                resume.getCollegeJob().add(i, edu);
                return;
            }
        }

        resume.getCollegeJob().add(edu);
    }

    /**
     * Same first-match removal, applied to practice entries.
     */
    public void removePractice(int id){
        for (int i = 0; i < resume.getPractice().size(); i++){
            if (id == resume.getPractice().get(i).getId()){
                resume.getPractice().remove(i);
                break;
            }
        }
    }

    /**
     * Same upsert-by-id, applied to the practice list.
     */
    public void savePractice(ResumeListBean.DataBean.PracticeBean edu){
        for (int i = 0; i < resume.getPractice().size(); i++){
            if (edu.getId() == resume.getPractice().get(i).getId()){
                resume.getPractice().remove(i);
                resume.getPractice().add(i, edu);
                return;
            }
        }

        resume.getPractice().add(edu);
    }

    /**
     * Same first-match removal, applied to other-info entries.
     */
    public void removeOtherInfo(int id){
        for (int i = 0; i < resume.getOtherInfo().size(); i++){
            if (id == resume.getOtherInfo().get(i).getId()){
                resume.getOtherInfo().remove(i);
                break;
            }
        }
    }

    /**
     * Same upsert-by-id, applied to the other-info list.
     */
    public void saveOtherInfo(ResumeListBean.DataBean.OtherInfoBean edu){
        for (int i = 0; i < resume.getOtherInfo().size(); i++){
            if (edu.getId() == resume.getOtherInfo().get(i).getId()){
                resume.getOtherInfo().remove(i);
                resume.getOtherInfo().add(i, edu);
                return;
            }
        }

        resume.getOtherInfo().add(edu);
    }


    /**
     * Stores the given bean reference on the resume as is, including null.
     */
    public void setBasicInfo(ResumeListBean.DataBean.BasicInfoBean basicInfo){
         resume.setBasicInfo(basicInfo); }

    /**
     * A missing award yields a new bean that is not attached to the resume, so edits to it reach
     * the resume only if passed back through setAward.
     */
    public ResumeListBean.DataBean.AwardBean getAward(){
        return resume.getAward()==null? new ResumeListBean.DataBean.AwardBean() : resume.getAward();
    }

    public void setAward(ResumeListBean.DataBean.AwardBean award){
         resume.setAward(award); }

    /**
     * Returns null only when no resume is set. A resume without basic info yields a detached empty
     * bean, as in getAward.
     */
    public ResumeListBean.DataBean.BasicInfoBean getBasicInfo(){
        if (resume != null){
            final ResumeListBean.DataBean.BasicInfoBean basicInfo = resume.getBasicInfo();
            return basicInfo == null? new ResumeListBean.DataBean.BasicInfoBean() : basicInfo;
        }
        return null;
    }

    /**
     * Unlike getAward, this attaches the new bean to the resume, so changes to the returned object
     * reach the resume.
     */
    public ResumeListBean.DataBean.PersonalQualityBean getPersonalQuality(){
        if (resume.getPersonalQuality() == null){
            resume.setPersonalQuality(new ResumeListBean.DataBean.PersonalQualityBean());
        }
        return resume.getPersonalQuality();
    }

    /**
     * A null argument becomes an empty list. A non-null list is kept by reference, so the caller's
     * later changes to it show up here.
     */
    public void setLanguageAbilities(ArrayList<ResumeListBean.DataBean.PersonalQualityBean.LanguageAbilityBean> languageAbilities){
        if (languageAbilities == null){
            this.languageAbilities = new ArrayList<>();
        }else{
            this.languageAbilities = languageAbilities;
        }
    }

    /**
     * Returns null until setLanguageAbilities has been called.
     */
    public ArrayList<ResumeListBean.DataBean.PersonalQualityBean.LanguageAbilityBean> getLanguageAbilities(){
        return languageAbilities;
    }


}
