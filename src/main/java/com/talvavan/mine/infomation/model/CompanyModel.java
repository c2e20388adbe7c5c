/*
 * Holds a list of company entries, each a logo and a name with its own edit flag, under an outer
 * edit flag; every setter returns the receiver so calls can chain.
 */
package com.talvavan.mine.infomation.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanyModel extends EditableBase {

    private List<ListModel> companyList;

    public List<ListModel> getCompanyList() {
        return companyList;
    }

    public CompanyModel setCompanyList(List<ListModel> companyList) {
        this.companyList = companyList;
        return this;
    }

    /**
     * Only this nested type is Serializable; its inherited canEdit is not written by Java
     * serialization, and it comes back true after deserialization because EditableBase sets it in
     * its constructor.
     */
    public static class ListModel extends EditableBase implements Serializable {

        private static final long serialVersionUID = 7055383287758333766L;
        @SerializedName("logo")
        private String logo;
        @SerializedName("name")
        private String name;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public ListModel setLogo(String logo) {
            this.logo = logo;
            return this;
        }

        public ListModel setName(String name) {
            this.name = name;
            return this;
        }
    }
}
