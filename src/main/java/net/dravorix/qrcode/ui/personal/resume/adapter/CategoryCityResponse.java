/*
 * Plain data shape for a JSON city response: a list of city entries plus success flag, code and
 * message, with Lombok generating accessors.
 */
package net.dravorix.qrcode.ui.personal.resume.adapter;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CategoryCityResponse {

    private List<CategoryCity> data;
    private boolean success;
    private int code;
    private String msg;


    @Data
    public static class CategoryCity implements Serializable{

        private Long id;
        private Long pid;
        private String name;
        private String spell;
        private String alias;
        private Integer sortId;
        private Integer level;
        /**
         * Nested entries of the same type, so cities form a tree of any depth.
         */
        private List<CategoryCity> subtree;
    }
}
