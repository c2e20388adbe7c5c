/*
 * Message model for service information: a list of Service entries, an end timestamp and one
 * LastService entry, read from service_list, service_end_at and last_service. Both nested classes
 * implement Serializable, so a whole message can still go through Java serialization. The two
 * nested types share intro, name and room id. Their id comes from "service_id" in Service and from
 * "id" in LastService, so the two must be mapped differently.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 服务信息提示消息
 */

public class SendMsghighServiceInfoModel extends SendMsgModel
{
	/**
	 * A serialVersionUID is checked only against streams of its own class, so the same number in
	 * SendMsgLimitModel causes no clash.
	 */
	private static final long serialVersionUID = 627313197411516687L;
	/**
	 * 服务列表
	 */
	@SerializedName("service_list")
	private List<Service> serviceList;
	/*
	 * 过期时间戳
	 */
	@SerializedName("service_end_at")
	private long serviceEndAt;

	/**
	 * Stays null when the JSON has no last_service key, so callers must check before reading its
	 * fields.
	 */
	@SerializedName("last_service")
	private LastService lastService;

	public LastService getLastService() {
		return lastService;
	}

	public void setLastService(LastService lastService) {
		this.lastService = lastService;
	}

	public List<Service> getServiceList() {
		return serviceList;
	}

	public void setServiceList(List<Service> serviceList) {
		this.serviceList = serviceList;
	}

	public long getServiceEndAt() {
		return serviceEndAt;
	}

	public void setServiceEndAt(long serviceEndAt) {
		this.serviceEndAt = serviceEndAt;
	}

	/**
	 * Single entry read from last_service. Its id comes from the plain "id" key, unlike Service.
	 */
	public static class LastService implements Serializable {

		private static final long serialVersionUID = 6018980858923366354L;
		/** 科目id*/
		@SerializedName("id")
		private String id;
		/**
		 * 科目说明
		 */
		@SerializedName("service_intro")
		private String serviceIntro;
		/**
		 * 科目名称
		 */
		@SerializedName("service_name")
		private String serviceName;

		/**
		 * 社群id
		 */
		@SerializedName("room_id")
		private String roomId;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getServiceIntro() {
			return serviceIntro;
		}

		public void setServiceIntro(String serviceIntro) {
			this.serviceIntro = serviceIntro;
		}

		public String getServiceName() {
			return serviceName;
		}

		public void setServiceName(String serviceName) {
			this.serviceName = serviceName;
		}

		public String getRoomId() {
			return roomId;
		}

		public void setRoomId(String roomId) {
			this.roomId = roomId;
		}
	}
	/**
	 * Declares no serialVersionUID, so the JVM computes one from the class shape. Adding or
	 * changing fields or methods changes that value and breaks reading earlier streams.
	 */
	public static class Service implements Serializable
	{
		/**
		 * 科目说明
		 */
		@SerializedName("service_intro")
		private String serviceIntro;
		/**
		 * 科目名称
		 */
		@SerializedName("service_name")
		private String serviceName;

		/**
		 * 科目id
		 */
		@SerializedName("service_id")
		private String serviceId;
		/**
		 * 社群id
		 */
		@SerializedName("room_id")
		private String roomId;

		public String getServiceId() {
			return serviceId;
		}

		public void setServiceId(String serviceId) {
			this.serviceId = serviceId;
		}

		public String getRoomId() {
			return roomId;
		}

		public void setRoomId(String roomId) {
			this.roomId = roomId;
		}

		public String getServiceIntro()
		{
			return serviceIntro;
		}

		public void setServiceIntro(String serviceIntro)
		{
			this.serviceIntro = serviceIntro;
		}

		public String getServiceName()
		{
			return serviceName;
		}

		public void setServiceName(String serviceName)
		{
			this.serviceName = serviceName;
		}
	}
}
