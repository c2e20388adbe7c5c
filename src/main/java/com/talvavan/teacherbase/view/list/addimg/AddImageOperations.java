/*
 * Builds the option list for an image-picking bottom sheet, each entry pairing a localized label
 * with a fixed view id.
 */
package com.talvavan.teacherbase.view.list.addimg;

import android.content.Context;
import android.content.res.Resources;

import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.view.bottomsheet.model.OperationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用 添加图片底部弹窗，获取 图片
 */
public class AddImageOperations {

    public static List<OperationModel> buildOperations(Context context, boolean isManually) {
        Resources res = context.getResources();
        List<OperationModel> operations = new ArrayList<>();
        operations.add(new OperationModel(res.getString(R.string.base_choose_image_by_camera), R.id.base_pic_choose_camera_id));
        operations.add(new OperationModel(res.getString(R.string.base_choose_image_by_gallery), R.id.base_pic_choose_gallery_id));
        // Camera and gallery are always listed first; isManually true appends a third, recommend
        // option, so the list holds two or three entries.
        if(isManually) {
            operations.add(new OperationModel(res.getString(R.string.base_choose_image_by_recommend), R.id.base_pic_choose_recommend_id));
        }
        return operations;
    }

}
