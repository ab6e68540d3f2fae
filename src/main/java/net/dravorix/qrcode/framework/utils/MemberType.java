/*
 * Maps the two member roles to the integer codes getCode returns.
 */
package net.dravorix.qrcode.framework.utils;

public enum MemberType {
    RECRUITER(1),
    JOBSEEKER(2);

    private final int code;

    MemberType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
