package com.talvavan.teacherbase.router

/**
 * The provider routed at path, or null when nothing is routed there.
 */
fun findService(path: String): Any? = TeacherRouter.getService(path)
