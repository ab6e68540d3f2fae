/*
 * Declares an empty final class with no fields or methods.
 */
package net.dravorix.qrcode.ui.personal.resume;

public final class ExpectActivityBackport0 {
}
