package com.talvavan.mine.store.model;

import java.util.List;

/**
 * The list row under a picked service field that holds its chosen sub-fields.
 */
public class ServiceRvItemChildModel {
    public ServiceAcademicModel academicModel;
    public List<ServiceAcademicModel.ServiceAcademicSubItem> mSubList;
}
