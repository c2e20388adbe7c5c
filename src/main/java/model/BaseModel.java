package model;

import java.io.Serializable;

/**
 * Base of the order models that start a payment: [type] 0 is a consult-room order paid by WeChat
 * or Alipay (PayConsultRoomServerModel), 1 a store subscription (PayGMServerModel).
 */
public class BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
