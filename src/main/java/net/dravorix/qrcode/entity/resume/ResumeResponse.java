package net.dravorix.qrcode.entity.resume;

import java.util.List;

/**
 * Reply of the resume detail endpoint: the base record, its entry lists, the member's profile (what
 * PersonalInfoActivity edits) and contact.
 */
@lombok.Data
public class ResumeResponse {

    private Data data;

    @lombok.Data
    public static class Data {
        private Base base;
        private List<WorkDto> workList;
        private List<ProjectDto> projectList;
        private List<EducationDto> educationList;
        private List<Certificate> certificateList;
        private List<Training> trainingList;
        private List<Language> languageList;
        private net.dravorix.qrcode.entity.ProfileData profile;
        private Contact contact;
    }
}
