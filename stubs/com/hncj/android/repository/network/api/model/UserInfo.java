// Stand-in for the maker's repository library's user model (com.hncj.android.repository, not public): the fields the
// app reads, as the server replacement (LocalServer) returns and the session stores them.
package com.hncj.android.repository.network.api.model;

public class UserInfo {
    public String token;
    public String mobile;
    public String nickname;
    public String avatar;
    public boolean bind_wechat;

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean is_bind_wechat() {
        return bind_wechat;
    }

    /** A user without a login token is a guest. */
    public boolean isGuest() {
        return token == null || token.isEmpty();
    }
}
