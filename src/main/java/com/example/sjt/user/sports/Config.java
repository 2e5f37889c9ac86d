package com.example.sjt.user.sports;

/**
 * 인증 라이센스 ID 와 라이센스 파일 이름 설정
 */
public class Config {
    /**
     * Face license settings, read through these public static fields.
     */
    public static String licenseID = "YOUR_LICENSE_ID";
    public static String licenseFileName = "idl-license.face-android";
}
