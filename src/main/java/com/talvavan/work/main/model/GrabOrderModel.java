package com.talvavan.work.main.model;

/**
 * A row of the grab-order pool; the same model as teacherbase's GrabOrderModel.
 */
public class GrabOrderModel extends com.talvavan.teacherbase.model.GrabOrderModel {
}
