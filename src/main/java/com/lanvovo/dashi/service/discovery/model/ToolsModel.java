/*
 * Holds one tool entry, which Gson maps from JSON keys such as icon, name, action, actioncontent,
 * sort, dig_point_event and dig_point_label, and which Java serialization also stores. Gson's
 * JsonElement does not implement Serializable, so actionContent is kept out of the default fields.
 * It travels as JSON text, written after them by writeObject and parsed back by readObject.
 */
package com.lanvovo.dashi.service.discovery.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.io.Serializable;

/**
 * 描述：跳转工具model
 */

public class ToolsModel implements Serializable {

	/**
	 * Fixes the stream id; changing it makes streams written with the old value fail to read.
	 */
	private static final long serialVersionUID = 4951678716799529923L;

	/**
	 * actionContent is written separately as JSON text in writeObject.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {
			new ObjectStreamField("icon", String.class),
			new ObjectStreamField("name", String.class),
			new ObjectStreamField("action", String.class),
			new ObjectStreamField("sort", int.class),
			new ObjectStreamField("toast", String.class),
			new ObjectStreamField("digPointEvent", String.class),
			new ObjectStreamField("digPointLabel", String.class)
	};

	/**
	 * Writes the seven listed fields first and then the content text or null, the same order in
	 * which readObject consumes them.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		out.writeObject(actionContent == null ? null : actionContent.toString());
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		String content;
		try {
			content = (String) in.readObject();
		} catch (OptionalDataException e) {
			// eof is true when this object's written data ends before the extra string, as in a
			// stream whose writer emitted only the default fields; that case reads as no content,
			// while other primitive data in the way is rethrown.
			if (!e.eof) {
				throw e;
			}
			content = null;
		}
		// Text such as {"url":"x"} parses back into a JsonObject, and null stays null.
		actionContent = content == null ? null : new JsonParser().parse(content);
	}

	//跳转图片
	@SerializedName("icon")
	private String icon;
	//标题名称
	@SerializedName("name")
	private String name;
	//跳转action
	@SerializedName("action")
	private String action;
	//action content
	@SerializedName("actioncontent")
	private JsonElement actionContent;
	//排序
	@SerializedName("sort")
	private int sort;
	//吐司
	private String toast;
	//dig点事件
	@SerializedName("dig_point_event")
	private String digPointEvent;
	//dig点名称
	@SerializedName("dig_point_label")
	private String digPointLabel;

	public String getIcon() {
		return icon;
	}

	public String getName() {
		return name;
	}

	public String getAction() {
		return action;
	}

	public JsonElement getActionContent() {
		return actionContent;
	}

	public int getSort() {
		return sort;
	}

	public String getToast() {
		return toast;
	}

	public String getDigPointEvent() {
		return digPointEvent;
	}

	public String getDigPointLabel() {
		return digPointLabel;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setActionContent(JsonElement actionContent) {
		this.actionContent = actionContent;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public void setToast(String toast) {
		this.toast = toast;
	}

	public void setDigPointEvent(String digPointEvent) {
		this.digPointEvent = digPointEvent;
	}

	public void setDigPointLabel(String digPointLabel) {
		this.digPointLabel = digPointLabel;
	}
}
