/*
 * Wraps one string, UserEmailId, with a getter and setter; it starts null.
 */
package group.find.telechannel.model;

public class ParaUserProfile {
    private String UserEmailId;

    public String getUserEmailId() {
        return UserEmailId;
    }

    public void setUserEmailId(String userEmailId) {
        UserEmailId = userEmailId;
    }

}
