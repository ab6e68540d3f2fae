/*
 * Serializable Lombok @Data holder for one job-intention row: ids, city, three category levels
 * plus a single category, nature, wage range and tags, with a text field next to most coded
 * values.
 */
package net.dravorix.qrcode.entity.resume;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import net.dravorix.qrcode.entity.PositionTag;

/**
 * This is 求职意向实体
 */
@Data
public class IntentionPositionVo implements Serializable {
   private Long id;
   private Long rid;
   private Long uid;
   private String cityId;
   private String cityText;
   private Long category1;
   private Long category2;
   private Long category3;
   private Long category;
   private String positionText;
   private Long nature;
   private String natureText;
   private Integer minwage;
   private Integer maxwage;
   private String wageText;
   private String industryText;
   private String tagIds;
   private String tagText;
   List<PositionTag> positionTags;

}
