/*
 * Declares no fields, methods or Lombok annotations, so only Java's implicit no-argument
 * constructor exists.
 */
package net.dravorix.qrcode.entity.resume;

public class ExpectInfo {
}
