/*
 * Holds one job posting parsed from JSON by Gson and exposes its fields through hand-written
 * getters and setters. Gson matches keys to fields by name, and the @SerializedName annotations
 * fix those keys so a naming policy on the Gson instance cannot rename them. Object fields keep
 * whatever the JSON held, so with Gson's default adapters numbers arrive as Double, text as String
 * and nested objects as maps. Missing keys leave null, 0 or false. Java serialization of an
 * instance succeeds only if the list and every Object value stored are themselves serializable.
 */
package net.dravorix.qrcode.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Desc:岗位详情
 */

public class PositionBean implements Serializable {

    /**
     * Identifiers are kept as strings; Gson also fills a String field from a JSON number by
     * reading it as text, so an id of 42 becomes "42".
     */
    private String id;
    private String uid;
    private String companyId;
    private String companyName;
    private String jobname;
    /**
     * These flags are plain ints, so a missing key reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int stick;
    private int autoRefresh;
    private int emergency;
    private String nature;
    private String natureText;
    /**
     * Object-typed values stay in whatever shape the JSON gave; a numeric code such as 1 comes
     * back from getSex() as the Double 1.0, not an Integer, so comparing it with equals(1) returns
     * false.
     */
    @SerializedName("sex")
    private Object sex;
    @SerializedName("category1")
    private Object category1;
    @SerializedName("category2")
    private Object category2;
    @SerializedName("category3")
    private Object category3;
    /**
     * Unlike category1 to category3 this one is an int, so Gson needs a JSON number or numeric
     * string here and throws a JsonSyntaxException on other text.
     */
    private int category;
    /**
     * Minimum and maximum wage arrive untyped, e.g. 3000 and 5000 become the Doubles 3000.0 and
     * 5000.0; wageText is a separate display string and nothing here keeps the two in step.
     */
    @SerializedName("minwage")
    private Object minwage;
    @SerializedName("maxwage")
    private Object maxwage;
    private String wageText;
    @SerializedName("negotiable")
    private Object negotiable;
    @SerializedName("education")
    private Object education;
    @SerializedName("experience")
    private Object experience;
    private String content;
    private String tag;
    /**
     * tagTextArr holds display strings while tag is one raw string; when the key is a JSON array
     * Gson builds the list as an ArrayList.
     */
    private List<String> tagTextArr;
    @SerializedName("amount")
    private Object amount;
    @SerializedName("department")
    private Object department;
    @SerializedName("minage")
    private Object minage;
    @SerializedName("maxage")
    private Object maxage;
    /**
     * The key age_na contains an underscore and is used verbatim as the field name, so its getter
     * and setter carry the same name.
     */
    @SerializedName("age_na")
    private Object age_na;
    @SerializedName("district1")
    private Object district1;
    @SerializedName("district2")
    private Object district2;
    /**
     * city is a String, unlike the Object district fields around it, so a nested JSON object under
     * this key makes Gson fail instead of storing a map.
     */
    @SerializedName("city")
    private String city;
    @SerializedName("district3")
    private Object district3;
    @SerializedName("district")
    private Object district;
    private String address;
    /**
     * Times are kept as raw text; nothing in this class parses or checks their format.
     */
    private String addtime;
    private String refreshtime;
    @SerializedName("updatetime")
    private Object updatetime;
    @SerializedName("setmealId")
    private Object setmealId;
    @SerializedName("audit")
    private Object audit;
    @SerializedName("isDisplay")
    private Object isDisplay;
    @SerializedName("resumeAll")
    private Object resumeAll;
    @SerializedName("resumeNolook")
    private Object resumeNolook;
    /**
     * click and call are counters stored as int, so missing keys read as 0.
     */
    private int click;
    private int call;
    private int jobStatus;
    private String jobStatusText;
    @SerializedName("robot")
    private Object robot;
    /**
     * Coordinates are strings; callers must parse them, e.g. Double.parseDouble(getMapLat()),
     * which throws on null or non-numeric text.
     */
    private String mapLat;
    private String mapLng;
    @SerializedName("mapZoom")
    private Object mapZoom;
    private String customField1;
    private String customField2;
    private String customField3;
    private String platform;
    /**
     * Gson reads JSON true or false into these booleans, and a missing key leaves false.
     */
    private boolean needNotice;
    /**
     * isSubscribe() and setSubscribe() both read and write this field.
     */
    private boolean isSubscribe;
    private boolean subscribe;
    private int appIndexSort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getJobname() {
        return jobname;
    }

    public void setJobname(String jobname) {
        this.jobname = jobname;
    }

    public int getStick() {
        return stick;
    }

    public void setStick(int stick) {
        this.stick = stick;
    }

    public int getAutoRefresh() {
        return autoRefresh;
    }

    public void setAutoRefresh(int autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public int getEmergency() {
        return emergency;
    }

    public void setEmergency(int emergency) {
        this.emergency = emergency;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getNatureText() {
        return natureText;
    }

    public void setNatureText(String natureText) {
        this.natureText = natureText;
    }

    /**
     * Returns the raw Gson value; callers should check instanceof Double, String or Map before
     * casting, since a wrong cast throws ClassCastException.
     */
    public Object getSex() {
        return sex;
    }

    public void setSex(Object sex) {
        this.sex = sex;
    }

    public Object getCategory1() {
        return category1;
    }

    public void setCategory1(Object category1) {
        this.category1 = category1;
    }

    public Object getCategory2() {
        return category2;
    }

    public void setCategory2(Object category2) {
        this.category2 = category2;
    }

    public Object getCategory3() {
        return category3;
    }

    public void setCategory3(Object category3) {
        this.category3 = category3;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public Object getMinwage() {
        return minwage;
    }

    public void setMinwage(Object minwage) {
        this.minwage = minwage;
    }

    public Object getMaxwage() {
        return maxwage;
    }

    public void setMaxwage(Object maxwage) {
        this.maxwage = maxwage;
    }

    public String getWageText() {
        return wageText;
    }

    public void setWageText(String wageText) {
        this.wageText = wageText;
    }

    public Object getNegotiable() {
        return negotiable;
    }

    public void setNegotiable(Object negotiable) {
        this.negotiable = negotiable;
    }

    public Object getEducation() {
        return education;
    }

    public void setEducation(Object education) {
        this.education = education;
    }

    public Object getExperience() {
        return experience;
    }

    public void setExperience(Object experience) {
        this.experience = experience;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show through this bean; null
     * when the JSON had no tagTextArr key.
     */
    public List<String> getTagTextArr() {
        return tagTextArr;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setTagTextArr(List<String> tagTextArr) {
        this.tagTextArr = tagTextArr;
    }

    public Object getAmount() {
        return amount;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public Object getDepartment() {
        return department;
    }

    public void setDepartment(Object department) {
        this.department = department;
    }

    public Object getMinage() {
        return minage;
    }

    public void setMinage(Object minage) {
        this.minage = minage;
    }

    public Object getMaxage() {
        return maxage;
    }

    public void setMaxage(Object maxage) {
        this.maxage = maxage;
    }

    public Object getAge_na() {
        return age_na;
    }

    public void setAge_na(Object age_na) {
        this.age_na = age_na;
    }

    public Object getDistrict1() {
        return district1;
    }

    public void setDistrict1(Object district1) {
        this.district1 = district1;
    }

    public Object getDistrict2() {
        return district2;
    }

    public void setDistrict2(Object district2) {
        this.district2 = district2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Object getDistrict3() {
        return district3;
    }

    public void setDistrict3(Object district3) {
        this.district3 = district3;
    }

    public Object getDistrict() {
        return district;
    }

    public void setDistrict(Object district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getRefreshtime() {
        return refreshtime;
    }

    public void setRefreshtime(String refreshtime) {
        this.refreshtime = refreshtime;
    }

    /**
     * Unlike addtime and refreshtime, this time value is untyped and comes back as a Double if the
     * JSON sent a number.
     */
    public Object getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(Object updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * A numeric id arrives as a Double such as 3.0; after an instanceof Number check, ((Number)
     * value).intValue() yields 3.
     */
    public Object getSetmealId() {
        return setmealId;
    }

    public void setSetmealId(Object setmealId) {
        this.setmealId = setmealId;
    }

    public Object getAudit() {
        return audit;
    }

    public void setAudit(Object audit) {
        this.audit = audit;
    }

    /**
     * Returns an Object, so a JSON 1 and a JSON true reach callers as Double 1.0 and Boolean true
     * and must be handled separately.
     */
    public Object getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(Object isDisplay) {
        this.isDisplay = isDisplay;
    }

    public Object getResumeAll() {
        return resumeAll;
    }

    public void setResumeAll(Object resumeAll) {
        this.resumeAll = resumeAll;
    }

    public Object getResumeNolook() {
        return resumeNolook;
    }

    public void setResumeNolook(Object resumeNolook) {
        this.resumeNolook = resumeNolook;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public int getCall() {
        return call;
    }

    public void setCall(int call) {
        this.call = call;
    }

    public int getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getJobStatusText() {
        return jobStatusText;
    }

    public void setJobStatusText(String jobStatusText) {
        this.jobStatusText = jobStatusText;
    }

    public Object getRobot() {
        return robot;
    }

    public void setRobot(Object robot) {
        this.robot = robot;
    }

    public String getMapLat() {
        return mapLat;
    }

    public void setMapLat(String mapLat) {
        this.mapLat = mapLat;
    }

    public String getMapLng() {
        return mapLng;
    }

    public void setMapLng(String mapLng) {
        this.mapLng = mapLng;
    }

    public Object getMapZoom() {
        return mapZoom;
    }

    public void setMapZoom(Object mapZoom) {
        this.mapZoom = mapZoom;
    }

    public String getCustomField1() {
        return customField1;
    }

    public void setCustomField1(String customField1) {
        this.customField1 = customField1;
    }

    public String getCustomField2() {
        return customField2;
    }

    public void setCustomField2(String customField2) {
        this.customField2 = customField2;
    }

    public String getCustomField3() {
        return customField3;
    }

    public void setCustomField3(String customField3) {
        this.customField3 = customField3;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public boolean isNeedNotice() {
        return needNotice;
    }

    public void setNeedNotice(boolean needNotice) {
        this.needNotice = needNotice;
    }

    /**
     * Reads the isSubscribe field; paired with setSubscribe(boolean), JavaBeans introspection sees
     * this as a property named subscribe.
     */
    public boolean isSubscribe() {
        return isSubscribe;
    }

    /**
     * Writes isSubscribe, so the value set here is what isSubscribe() returns.
     */
    public void setSubscribe(boolean subscribe) {
        isSubscribe = subscribe;
    }

    public int getAppIndexSort() {
        return appIndexSort;
    }

    /**
     * Plain int sort key; a missing JSON key leaves it at 0.
     */
    public void setAppIndexSort(int appIndexSort) {
        this.appIndexSort = appIndexSort;
    }
}
