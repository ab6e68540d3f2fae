/*
 * Lombok holder carrying a single category name, built through its all-arguments constructor.
 */
package net.dravorix.qrcode.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;

@Data
@AllArgsConstructor
@ToString
public class PhraseCategoryDto {

    private String categoryName;
}
