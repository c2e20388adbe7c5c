/*
 * Holds a list of ServiceAcademicModel entries, empty until assigned.
 */
package com.talvavan.mine.store.model

class ServiceAcademicHolder {
    var academics: List<ServiceAcademicModel> = ArrayList()
}
