// Replacement, in process, for the maker's server behind its repository library (com.hncj.android.repository, not
// public): the sign-in stand-in (SMS codes, phone login) and the user, feedback and weight calls. It stores what it is
// sent in SharedPreferences and answers from what it stored; a refused call throws with the server's message.
package com.hncj.android.repository;

import android.content.Context;
import android.content.SharedPreferences;

import utils.AppHelper;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hncj.android.repository.network.api.model.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

public final class LocalServer {
    private static final LocalServer INSTANCE = new LocalServer();
    private final Gson gson = new Gson();
    private final Random random = new Random();

    public static LocalServer get() {
        return INSTANCE;
    }

    private SharedPreferences store() {
        return AppHelper.getAppContext().getSharedPreferences("local_server", Context.MODE_PRIVATE);
    }

    private JsonArray array(String key) {
        return JsonParser.parseString(store().getString(key, "[]")).getAsJsonArray();
    }

    private void put(String key, Object value) {
        store().edit().putString(key, value instanceof String ? (String) value : gson.toJson(value)).commit();
    }

    /** Issues a 6-digit SMS code for the phone; the "SMS" is printed, as the phone would show it. */
    public synchronized void sendCode(String phone) {
        String code = String.format(Locale.US, "%06d", random.nextInt(1_000_000));
        store().edit().putString("code_" + phone, code).commit();
        System.out.println("[SMS to " + phone + "] 验证码 " + code);
    }

    /** The last code issued to the phone and not yet used (what its SMS inbox shows). */
    public synchronized String issuedCode(String phone) {
        return store().getString("code_" + phone, null);
    }

    /** Logs in with the code issued to the phone, creating the user on first login; returns the user with a new token. */
    public synchronized UserInfo login(String phone, String code, String packageName) {
        String issued = issuedCode(phone);
        if (issued == null || !issued.equals(code)) {
            throw new IllegalStateException("验证码错误");
        }
        UserInfo user = user(phone);
        if (user == null) {
            user = new UserInfo();
            user.mobile = phone;
        }
        user.token = UUID.randomUUID().toString();
        store().edit().remove("code_" + phone).putString("user_" + phone, gson.toJson(user))
                .putString("token_" + user.token, phone).commit();
        return user;
    }

    /** WeChat login (stand-in for WeChat's side): the authorized code names a WeChat user, created on first login. */
    public synchronized UserInfo wxLogin(String code) {
        String key = "wx_" + code;
        UserInfo user = user(key);
        if (user == null) {
            user = new UserInfo();
            user.nickname = "微信用户";
            user.bind_wechat = true;
        }
        user.token = UUID.randomUUID().toString();
        store().edit().putString("user_" + key, gson.toJson(user)).putString("token_" + user.token, key).commit();
        return user;
    }

    private UserInfo user(String phone) {
        String json = store().getString("user_" + phone, null);
        return json == null ? null : gson.fromJson(json, UserInfo.class);
    }

    private String phoneOf(String token) {
        String phone = token == null ? null : store().getString("token_" + token, null);
        if (phone == null || user(phone) == null) {
            throw new IllegalStateException("登录已失效，请重新登录");
        }
        return phone;
    }

    public synchronized UserInfo userInfo(String token) {
        UserInfo user = user(phoneOf(token));
        user.token = token;
        return user;
    }

    /** Stores the user's nickname and avatar; returns the user. */
    public synchronized UserInfo updateProfile(String token, String nickname, String avatar) {
        String phone = phoneOf(token);
        UserInfo user = user(phone);
        user.nickname = nickname;
        user.avatar = avatar;
        store().edit().putString("user_" + phone, gson.toJson(user)).commit();
        user.token = token;
        return user;
    }

    /** Deletes the account and everything stored for it. */
    public synchronized void cancelAccount(String token) {
        String phone = phoneOf(token);
        store().edit().remove("user_" + phone).remove("token_" + token).remove("weights_" + phone)
                .remove("height_" + phone).commit();
    }

    public synchronized void feedback(String token, String content, String contact) {
        JsonArray list = array("feedback");
        JsonObject item = new JsonObject();
        item.addProperty("mobile", token == null ? null : store().getString("token_" + token, null));
        item.addProperty("content", content);
        item.addProperty("contact", contact);
        list.add(item);
        put("feedback", list.toString());
    }

    /** All feedback received, as JSON. */
    public synchronized String feedbacks() {
        return array("feedback").toString();
    }

    public synchronized void addWeight(String token, String weight) {
        String phone = phoneOf(token);
        JsonArray list = array("weights_" + phone);
        JsonObject item = new JsonObject();
        item.addProperty("weight", weight);
        item.addProperty("recordedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        list.add(item);
        put("weights_" + phone, list.toString());
    }

    public synchronized void setHeight(String token, String height) {
        store().edit().putString("height_" + phoneOf(token), height).commit();
    }

    /** One page (from 1) of the weight records, newest first: {"list":[{"weight","recordedTime"}],"total"}. */
    public synchronized String weightRecords(String token, int page, int pageSize) {
        JsonArray all = array("weights_" + phoneOf(token));
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1 - (page - 1) * pageSize; i >= 0 && list.size() < pageSize; i--) {
            list.add(all.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("total", all.size());
        return out.toString();
    }

    /** The latest weight and the height: {"weight","height"}. */
    public synchronized String weightSummary(String token) {
        String phone = phoneOf(token);
        JsonArray all = array("weights_" + phone);
        JsonObject out = new JsonObject();
        out.addProperty("weight", all.size() == 0 ? "" : all.get(all.size() - 1).getAsJsonObject().get("weight").getAsString());
        out.addProperty("height", store().getString("height_" + phone, ""));
        return out.toString();
    }

    /** Every weight record, oldest first: [{"weight","recordedTime"}]. */
    public synchronized String weightChart(String token) {
        return array("weights_" + phoneOf(token)).toString();
    }
}
