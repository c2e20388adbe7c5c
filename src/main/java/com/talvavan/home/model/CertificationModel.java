/*
 * Holds an identity and contract-signing record mapped from JSON by Gson: account, bank card, id
 * number, contract status and type, order number and several timestamps. The contract status
 * getter can replace the server value with a fixed status code taken from CertificationType,
 * depending on TeacherPrefs flags. Every setter returns this so that calls chain.
 */
package com.talvavan.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.home.enums.CertificationType;
import com.talvavan.teacherbase.core.TeacherPrefs;

import java.io.Serializable;

public class CertificationModel implements Serializable {

    /**
     * Pinned serialVersionUID so that Java-serialized instances stay readable across builds.
     */
    private static final long serialVersionUID = 1617674441717740527L;
    @Expose
    @SerializedName(value = "account_id")
    private String accountId; // 账户ID
    @Expose
    @SerializedName(value = "auth_url")
    private String authUrl; // 认证链接
    @Expose
    @SerializedName(value = "bank_card_no")
    private String bankCardNum; // 银行卡号
    @Expose
    @SerializedName(value = "contract_status")
    private String contractStatus; // 签约状态
    /**
     * contractType is a numeric code while contractStatus and status are strings. The codes
     * returned by getContractStatus come from CertificationType.getCode.
     */
    @Expose
    @SerializedName(value = "contract_type")
    private int contractType; // 签约类型
    /**
     * createTime, signTime and updateTime are longs taken from the response as they are. Their
     * unit is not defined here.
     */
    @Expose
    @SerializedName(value = "create_time")
    private long createTime; // 创建时间
    @Expose
    @SerializedName(value = "flow_id")
    private String flowId; // 流ID
    @Expose
    @SerializedName(value = "id")
    private String id; // id
    @Expose
    @SerializedName(value = "id_number")
    private String idNumber; // 身份证号
    @Expose
    @SerializedName(value = "mobile")
    private String mobile; // 电话
    @Expose
    @SerializedName(value = "name")
    private String name; // 用户姓名
    @Expose
    @SerializedName(value = "order_no")
    private String orderNum; // 签约订单号
    @Expose
    @SerializedName(value = "sign_time")
    private long signTime; // 签约时间
    @Expose
    @SerializedName(value = "status")
    private String status; // 状态
    @Expose
    @SerializedName(value = "uid")
    private String uid;
    @Expose
    @SerializedName(value = "update_time")
    private long updateTime; // 更新时间

    /**
     * When both TeacherPrefs.isTestUrl and isSwitchTest are true, the stored status is ignored.
     * The method returns the SIGN_SUCCESS code if isSignSwitchTest is true and the
     * NO_CERTIFICATION code if it is false. For example, with isTestUrl true and isSwitchTest
     * false, the server value is returned unchanged, and may be null.
     */
    public String getContractStatus() {
        if (TeacherPrefs.isTestUrl()) {
            if (TeacherPrefs.isSwitchTest()) {
                return TeacherPrefs.isSignSwitchTest() ? CertificationType.SIGN_SUCCESS.getCode() : CertificationType.NO_CERTIFICATION.getCode();
            }
        }
        // The fallback path returns the raw field. Gson serialization also reads fields directly,
        // so serialized JSON always holds the server value, never the substituted code.
        return contractStatus;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    public int getContractType() {
        return contractType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getFlowId() {
        return flowId;
    }

    public String getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public long getSignTime() {
        return signTime;
    }

    public String getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Fluent setter, like every setter below. Each stores the value and returns this.
     */
    public CertificationModel setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public CertificationModel setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
        return this;
    }

    public CertificationModel setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
        return this;
    }

    /**
     * The stored value may still be hidden by the substitution in getContractStatus, so reading it
     * back does not always give what was set.
     */
    public CertificationModel setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
        return this;
    }

    public CertificationModel setContractType(int contractType) {
        this.contractType = contractType;
        return this;
    }

    public CertificationModel setCreateTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public CertificationModel setFlowId(String flowId) {
        this.flowId = flowId;
        return this;
    }

    public CertificationModel setId(String id) {
        this.id = id;
        return this;
    }

    public CertificationModel setIdNumber(String idNumber) {
        this.idNumber = idNumber;
        return this;
    }

    public CertificationModel setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public CertificationModel setName(String name) {
        this.name = name;
        return this;
    }

    public CertificationModel setOrderNum(String orderNum) {
        this.orderNum = orderNum;
        return this;
    }

    public CertificationModel setSignTime(long signTime) {
        this.signTime = signTime;
        return this;
    }

    public CertificationModel setStatus(String status) {
        this.status = status;
        return this;
    }

    public CertificationModel setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public CertificationModel setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        return this;
    }
}
