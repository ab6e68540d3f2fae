/*
 * Lombok holder pairing phrase text with a category string via a two-argument constructor.
 */
package net.dravorix.qrcode.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;

@Data
@AllArgsConstructor
@ToString
public class PhraseDto {

    private String phraseContent;

    private String category;
}
