/*
 * An empty public class with no fields or methods.
 */
package net.dravorix.qrcode;

public class DataBindingTriggerClass {
}
