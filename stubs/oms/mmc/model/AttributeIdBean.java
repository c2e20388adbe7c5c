// Stands in for the maker's oms.mmc.model.AttributeIdBean: the attribution id answer that AttributeIdManager.requestAttributeId parses.
package oms.mmc.model;

import com.google.gson.annotations.SerializedName;

public class AttributeIdBean {
    @SerializedName("attribute_id")
    public String attributeId;
}
