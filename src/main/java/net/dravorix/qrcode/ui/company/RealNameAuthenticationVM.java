/*
 * Declares an empty class with no fields or methods.
 */
package net.dravorix.qrcode.ui.company;

public class RealNameAuthenticationVM {
}
