// Stand-in for the UC game SDK (cn.uc.gamesdk), which no registry serves: what a payment asks for.
package cn.uc.gamesdk.info;

public class PaymentInfo {
    private boolean allowContinuousPay;
    private String customInfo;
    private String roleId;
    private String roleName;
    private String grade;

    public void setAllowContinuousPay(boolean allowContinuousPay) {
        this.allowContinuousPay = allowContinuousPay;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(String customInfo) {
        this.customInfo = customInfo;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }
}
