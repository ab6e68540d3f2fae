/*
 * Empty class declaring no fields or methods, so it holds nothing.
 */
package net.dravorix.qrcode.entity.resume;

public class ModuleList {
}
