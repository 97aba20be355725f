/*
 * Enumerates user roles, each with a numeric code (1, 2, 3 and 9) kept in its code field.
 */
package app.ui.text;

public enum UserRole {
    FARMER(1, "农户"),
    EXPERTS(2, "专家"),
    APPROVE_EXPERTS(3, "认证专家"),
    RETAILER(9, "零售商");

    public int code;

    UserRole(int code, String desc) {
        this.code = code;
    }
}
