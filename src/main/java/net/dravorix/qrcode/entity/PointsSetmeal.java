/*
 * Lombok accessors, toString, equals and hashCode span all six fields; with no no-argument
 * constructor, callers must use one of the two below.
 */
package net.dravorix.qrcode.entity;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class PointsSetmeal {

    private int id;

    private String name;

    private int points;

    private int giftPoint;

    /**
     * Neither constructor sets expense, so it stays null until setExpense is called; the
     * three-argument one also leaves giftPoint at 0 and note null.
     */
    private BigDecimal expense;

    private String note;

    public PointsSetmeal(int id, String name, int points, int giftPoint, String note) {
        this.id = id;
        this.name = name;
        this.points = points;
        this.giftPoint = giftPoint;
        this.note = note;
    }

    public PointsSetmeal(int id, String name, int points) {
        this.id = id;
        this.name = name;
        this.points = points;
    }
}
