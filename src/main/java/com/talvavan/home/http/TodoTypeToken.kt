package com.talvavan.home.http

import com.google.gson.reflect.TypeToken
import com.talvavan.home.model.TodoResponseModel
import com.talvavan.teacherbase.http.HttpModel

class TodoTypeToken : TypeToken<HttpModel<TodoResponseModel?>?>()
