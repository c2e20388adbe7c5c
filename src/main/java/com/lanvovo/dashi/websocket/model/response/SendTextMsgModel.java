/*
 * Holds a text message whose "text" value arrives either as a JSON object or as a bare primitive,
 * and builds a TextMsg from it on request. A TextMsg set explicitly always wins over parsing.
 * JsonElement is not Serializable, so custom writeObject and readObject write the element as a
 * JSON string after the default fields and parse it back when reading.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import com.lanvovo.dashi.websocket.model.response.msg.TextMsg;

public class SendTextMsgModel extends SendMsgModel
{

	private static final long serialVersionUID = -2888825680363653666L;

	/** 文字消息内容 */
	private JsonElement text;
	/**
	 * Filled only through setTextResult. getTextResult never caches what it parses, so each call
	 * without a set value parses again and returns a new object.
	 */
	private TextMsg textResult;

	public JsonElement getText()
	{
		return text;
	}

	public void setText(JsonElement text)
	{
		this.text = text;
	}

	public void setTextResult(TextMsg textResult)
	{
		this.textResult = textResult;
	}

	public TextMsg getTextResult()
	{
		if(textResult != null)
		{
			return textResult;
		}
		if (getText() == null) {return null;}
		TextMsg textMsg = null;
		// Object case: {"content":"hi","text_tag":"t","type":2} yields content hi, tag t and type
		// 2.
		if (getText().isJsonObject()) {
			textMsg = new TextMsg();
			JsonObject jsonObject = getText().getAsJsonObject();
			JsonElement content = jsonObject.get("content");
			JsonElement textTag = jsonObject.get("text_tag");
			if (content != null){
				try{
					textMsg.setContent(content.getAsString());
					// If content is present but text_tag is missing, textTag is null and this line
					// throws, which the catch swallows. The content is already set by then, so
					// only the tag stays unset.
					textMsg.setTextTag(textTag.getAsString());
				}catch (Exception e){

				}
			}
            // Read whether or not content was present. A non-numeric value makes getAsInt throw
            // NumberFormatException, which is swallowed and leaves the type unset.
            JsonElement type = jsonObject.get("type");
            if (type != null)
            {
                try
                {
                    textMsg.setType(type.getAsInt());
                }
                catch (Exception e)
                {

                }
            }
		} else if (getText().isJsonPrimitive()) {
			// Primitive case: "hi" becomes TextMsg("hi"), and a number such as 5 becomes "5".
			String text = getText().getAsString();
			textMsg = new TextMsg(text);
		}
        // A JSON null or array matches neither branch, so the result is null.
        return textMsg;
	}

	private void writeObject(ObjectOutputStream out) throws IOException
	{
		// The text slot is written as null and the real JSON string follows after writeFields.
		// readObject must read in the same order: fields first, then the string.
		ObjectOutputStream.PutField fields = out.putFields();
		fields.put("text", null);
		fields.put("textResult", textResult);
		out.writeFields();
		out.writeObject(text == null ? null : text.toString());
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		// readFields must come before readObject to mirror the write order.
		ObjectInputStream.GetField fields = in.readFields();
		textResult = (TextMsg) fields.get("textResult", null);
		text = null;
		try
		{
			String json = (String) in.readObject();
			if (json != null)
			{
				text = new JsonParser().parse(json);
			}
		}
		catch (OptionalDataException e)
		{
			// Streams written in the older form carry no trailing text.
		}
	}
}
