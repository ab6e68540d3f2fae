package net.dravorix.qrcode.entity.resume;

import java.util.List;

/**
 * Reply of the resume detail endpoint: the base record and its work, project and education lists.
 */
@lombok.Data
public class ResumeResponse {

    private Data data;
    private boolean success;
    private int code;
    private String msg;

    @lombok.Data
    public static class Data {
        private Base base;
        private List<WorkDto> workList;
        private List<ProjectDto> projectList;
        private List<EducationDto> educationList;
    }
}
