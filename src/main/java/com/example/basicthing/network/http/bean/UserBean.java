/*
 * Holds one user's profile as plain fields, each private with a matching getter and setter and no
 * logic, so Gson can write it to JSON and read it back as UserManager does. With no naming
 * annotations, Gson matches each field by its exact name, so the snake_case names must equal the
 * JSON keys. Renaming a field makes Gson skip that key, and profiles already stored under the old
 * name lose the value. Inner classes describe the nested object and list parts, and they expose
 * public fields with no accessors.
 */
package com.example.basicthing.network.http.bean;

import java.util.List;

/**
 * 用户的基本信息、头像、名字、性别、生日、个性签名等
 */

public class UserBean {

    /**
     * An int field, so Gson cannot read a JSON number with a fractional part into it.
     */
    private int user_id;
    private String mobile;
    private String nickname;
    private int score;
    private int school_id;
    private String school_name;
    /**
     * The only double at this level, so a fractional value such as 12.5 survives a JSON round trip
     * unchanged.
     */
    private double effect;
    private int join_in_day;
    private String username;
    private String id2_number;
    private String birthday;
    private String bio;//个性签名
    private int gender;
    /**
     * Typed String, so Gson also accepts a JSON number here and keeps its text; for example, 170
     * becomes "170".
     */
    private String height;
    private int records_tome_num;
    private int mefollow_num;//关注人数
    private int followme_num;//粉丝人数
    /**
     * Null when the JSON has no tags key, because Gson leaves missing fields at their Java
     * defaults: null for objects and lists, 0 for numbers.
     */
    private List<Tag> tags;
    private int auth_status;
    /**
     * Typed String, unlike the int *_num fields above, so any arithmetic on it needs an explicit
     * parse first.
     */
    private String diary_num;

    private String constellation;

    private String ip_address;  // 用户所在地区

    /**
     * Nested object with one String per platform key; null when the JSON lacks it.
     */
    private Third third;

    private String channel;

    private int is_guard;
    /**
     * Nested object holding three int values; null when absent from the JSON.
     */
    private PropTask prop_task;

    private String email;
    private int growth_value;
    private int growth_level;
    /**
     * next_growth_level and next_growth_value are Strings while growth_level and growth_value are
     * ints, so comparing a current value against the next one needs a parse first.
     */
    private String next_growth_level;
    private String next_growth_value;
    private int is_growth_max;

    private int is_free_ai;

    private int max_distance;

    private String tls_id;
    private String tls_ig;
    private String im_online_status;
    /**
     * Typed String, unlike the int is_* fields, so any test on it compares text rather than a
     * number.
     */
    private String is_buy;
    /**
     * Has the same shape as tags (tag_id and tag_name) but a separate element type, so the two
     * lists cannot be assigned to each other.
     */
    private List<Interest> interests;
    private String jointime;

    /**
     * Reads is_order_end, which is declared further down; Java lets methods use a field regardless
     * of where it is declared in the class.
     */
    public int getIs_order_end() {
        return is_order_end;
    }

    public void setIs_order_end(int is_order_end) {
        this.is_order_end = is_order_end;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public int getIs_free_ai() {
        return is_free_ai;
    }

    public void setIs_free_ai(int is_free_ai) {
        this.is_free_ai = is_free_ai;
    }

    /**
     * Its elements carry a double id, unlike the int ids in Hometown, Tag and Interest.
     */
    private List<Profession> professions;

    private int is_shop; //店铺

    /**
     * Nested object of three String values; its is_shop is a separate String from the top-level
     * int is_shop.
     */
    private UserType user_type;

    private String avatar; // 用户的头像
    /**
     * A single String rather than a List, so any splitting into separate entries happens outside
     * this class.
     */
    private String image_urls; // 照片列表

    private List<Hometown> hometowns; // 家乡列表
    private int unfinished_activity;
    private int is_order_end;

    private String real_name;

    /**
     * Typed String, so a JSON number such as 12.50 is kept as the text 12.50 rather than becoming
     * a double.
     */
    private String money;  //用户余额

    public int getUnfinished_activity() {
        return unfinished_activity;
    }

    public void setUnfinished_activity(int unfinished_activity) {
        this.unfinished_activity = unfinished_activity;
    }

    public int getIs_shop() {
        return is_shop;
    }

    public void setIs_shop(int is_shop) {
        this.is_shop = is_shop;
    }

    public int getMax_distance() {
        return max_distance;
    }

    public void setMax_distance(int max_distance) {
        this.max_distance = max_distance;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(int auth_status) {
        this.auth_status = auth_status;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIs_guard() {
        return is_guard;
    }

    public void setIs_guard(int is_guard) {
        this.is_guard = is_guard;
    }

    public int getIs_liege() {
        return is_liege;
    }

    public void setIs_liege(int is_liege) {
        this.is_liege = is_liege;
    }


    private int is_liege;

    public int getUser_auth_id2() {
        return user_auth_id2;
    }

    public void setUser_auth_id2(int user_auth_id2) {
        this.user_auth_id2 = user_auth_id2;
    }

    private int user_auth_id2;

    public String getId2_number() {
        return id2_number;
    }

    public void setId2_number(String id2_number) {
        this.id2_number = id2_number;
    }

    public String getUsername() {
        return username;
    }

    public UserType getUser_type() {
        return user_type;
    }

    public void setUser_type(UserType user_type) {
        this.user_type = user_type;
    }

    public String getImage_urls() {
        return image_urls;
    }

    public void setImage_urls(String image_urls) {
        this.image_urls = image_urls;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getIp_address() {
        return ip_address;
    }

    public void setIp_address(String ip_address) {
        this.ip_address = ip_address;
    }

    public String getTls_id() {
        return tls_id;
    }

    public void setTls_id(String tls_id) {
        this.tls_id = tls_id;
    }

    public String getTls_ig() {
        return tls_ig;
    }

    public void setTls_ig(String tls_ig) {
        this.tls_ig = tls_ig;
    }

    public String getIm_online_status() {
        return im_online_status;
    }

    public void setIm_online_status(String im_online_status) {
        this.im_online_status = im_online_status;
    }

    public int getSchool_id() {
        return school_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public double getEffect() {
        return effect;
    }

    public void setEffect(double effect) {
        this.effect = effect;
    }

    public int getJoin_in_day() {
        return join_in_day;
    }

    public void setJoin_in_day(int join_in_day) {
        this.join_in_day = join_in_day;
    }

    public int getRecords_tome_num() {
        return records_tome_num;
    }

    public void setRecords_tome_num(int records_tome_num) {
        this.records_tome_num = records_tome_num;
    }

    public int getMefollow_num() {
        return mefollow_num;
    }

    public void setMefollow_num(int mefollow_num) {
        this.mefollow_num = mefollow_num;
    }

    public int getFollowme_num() {
        return followme_num;
    }

    public void setFollowme_num(int followme_num) {
        this.followme_num = followme_num;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public String getDiary_num() {
        return diary_num;
    }

    public void setDiary_num(String diary_num) {
        this.diary_num = diary_num;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(String is_buy) {
        this.is_buy = is_buy;
    }

    public String getJointime() {
        return jointime;
    }

    public void setJointime(String jointime) {
        this.jointime = jointime;
    }

    public Third getThird() {
        return third;
    }

    public void setThird(Third third) {
        this.third = third;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public PropTask getProp_task() {
        return prop_task;
    }

    public void setProp_task(PropTask prop_task) {
        this.prop_task = prop_task;
    }

    public int getGrowth_value() {
        return growth_value;
    }

    public void setGrowth_value(int growth_value) {
        this.growth_value = growth_value;
    }

    public int getGrowth_level() {
        return growth_level;
    }

    public void setGrowth_level(int growth_level) {
        this.growth_level = growth_level;
    }

    public String getNext_growth_level() {
        return next_growth_level;
    }

    public void setNext_growth_level(String next_growth_level) {
        this.next_growth_level = next_growth_level;
    }

    public String getNext_growth_value() {
        return next_growth_value;
    }

    public void setNext_growth_value(String next_growth_value) {
        this.next_growth_value = next_growth_value;
    }

    public int getIs_growth_max() {
        return is_growth_max;
    }

    public void setIs_growth_max(int is_growth_max) {
        this.is_growth_max = is_growth_max;
    }

    public List<Interest> getInterests() {
        return interests;
    }

    public void setInterests(List<Interest> interests) {
        this.interests = interests;
    }

    public List<Profession> getProfessions() {
        return professions;
    }

    public void setProfessions(List<Profession> professions) {
        this.professions = professions;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public List<Hometown> getHometowns() {
        return hometowns;
    }

    public void setHometowns(List<Hometown> hometowns) {
        this.hometowns = hometowns;
    }

    /**
     * A non-static inner class, so creating one with new requires an enclosing UserBean, as in
     * userBean.new UserType().
     */
    public class UserType {
        public String is_club;
        public String is_prov;
        public String is_shop;
    }

    /**
     * Each entry holds an int id and a name.
     */
    public class Tag {
        public int tag_id;
        public String tag_name;
    }

    /**
     * Holds one String value per platform key.
     */
    public class Third {
        public String apple;
        public String qq;
        public String wechat;
        public String wxapplet;
    }

    /**
     * Holds three int task values.
     */
    public class PropTask {
        public int coin_task;
        public int energy_task;
        public int growth_task;
    }

    /**
     * Has the same fields as Tag but is a distinct type.
     */
    public class Interest {
        public int tag_id;
        public String tag_name;
    }

    /**
     * Each entry holds an int id and a name.
     */
    public class Hometown {
        public int id;
        public String name;
    }

    public class Profession {
        /**
         * A double, so a whole-number id such as 3 reads back as 3.0 when printed.
         */
        public double id;
        public String name;
    }
}
