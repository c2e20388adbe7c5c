package com.talvavan.home.model

import com.talvavan.teacherbase.model.GradeInfoModel

/**
 * The home row of the teacher's level.
 */
class GradeModel(val gradeInfoModel: GradeInfoModel?)
