/*
 * Holds the reply to a connect request: the call order id and the room number, both as Strings
 * mapped by Gson.
 */
package com.lanvovo.dashi.call.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 接通响应
 */
public class CreateConnectModel implements Serializable
{
    private static final long serialVersionUID = 4771843869671723121L;
    
    /**
     * Order id of the connected call; null if the reply omits it.
     */
    @SerializedName("id")
    private String id;
    
    /**
     * 声网房间号
     */
    @SerializedName("voc_roomid")
    private String vocRoomid;
    
    public String getId()
    {
        return id;
    }
    
    public String getVocRoomid()
    {
        return vocRoomid;
    }
    
    public void setId(String id)
    {
        this.id = id;
    }
    
    public void setVocRoomid(String vocRoomid)
    {
        this.vocRoomid = vocRoomid;
    }
}
