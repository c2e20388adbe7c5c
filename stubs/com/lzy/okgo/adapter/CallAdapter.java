// Stand-in for OkGo 3's CallAdapter (library not served): turns a Call into another form (an Observable ...).
package com.lzy.okgo.adapter;

public interface CallAdapter<T, R> {
    R adapt(Call<T> call, AdapterParam param);
}
