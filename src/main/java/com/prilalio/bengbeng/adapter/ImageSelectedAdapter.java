/*
 * Shows the picked LocalMedia images in a list, followed by an extra "add" cell while fewer than
 * SELECT_MAX images are held. getItemCount reports that extra slot, and onBindViewHolder treats
 * the position equal to list.size() as the add cell. Taps go to the base listener with a tag:
 * "add_picture" for the add cell and "" for an image. The delete button removes the item from the
 * shared list itself and then notifies the adapter.
 */
package com.prilalio.bengbeng.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basicthing.basic.BaseRyAdapter;
import com.example.basicthing.utils.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilalio.bengbeng.databinding.ItemImageSelectedBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.util.List;

public class ImageSelectedAdapter extends BaseRyAdapter<ItemImageSelectedBinding, LocalMedia> {
    /**
     * Cap on the images shown; once the list holds 6, the add cell is no longer counted.
     */
    private int SELECT_MAX = 6;

    public ImageSelectedAdapter(List<LocalMedia> list, Context context) {
        super(list, context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewBindingHolder<ItemImageSelectedBinding> holder, int position) {
        binding = holder.viewBind;
        // This branch is reached only when getItemCount added the extra slot, which happens while
        // the list holds fewer than 6 images.
        if (position == list.size()) {
            binding.addPicture.setVisibility(View.VISIBLE);
            binding.showPicture.setVisibility(View.GONE);
            binding.addPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, "add_picture", position + "");
                }
            });
            binding.deletePicture.setVisibility(View.INVISIBLE);
        } else {
            binding.addPicture.setVisibility(View.GONE);
            binding.showPicture.setVisibility(View.VISIBLE);

            binding.deletePicture.setVisibility(View.VISIBLE);
            binding.deletePicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position != RecyclerView.NO_POSITION) {
                        list.remove(position);
                        notifyItemRemoved(position);
                        // Below SELECT_MAX the add cell comes back at the end.
                        if (list.size() == SELECT_MAX - 1) {
                            // Worked case: 6 images show 6 rows. After one delete the list holds 5
                            // and getItemCount returns 6, so the removal at position plus the
                            // insertion at index 5 keep the reported changes matching the new
                            // count.
                            notifyItemInserted(list.size());
                        }
                        // Rebinding rows from the removed index onward gives their click listeners
                        // the positions they now occupy.
                        notifyItemRangeChanged(position, list.size());
                    }
                }
            });
            LocalMedia localMedia = list.get(position);

            String picPath = null;

            if (localMedia.isCut() && !localMedia.isCompressed()) {
                // 裁剪过
                picPath = localMedia.getCutPath();
            } else if (!localMedia.isCut() && !localMedia.isCompressed()) {
                // 原图
                if (!StringUtils.isEmpty(localMedia.getRealPath())) {
                    picPath = localMedia.getRealPath();
                } else {
                    picPath = localMedia.getPath();
                }
            } else {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                picPath = localMedia.getCompressPath();
            }
            GlideUtil.getInstance().LoadRoundImage(mContext, picPath, binding.showPicture, 12);
            if (listener != null) {
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The empty tag and the position, passed as a string, let the receiver
                        // tell an image tap apart from "add_picture".
                        listener.onItemClick(v, "", position + "");
                    }
                });
            }

        }

    }

    @Override
    public int getItemCount() {
        int size = list.size();

        // For example, 3 images give 4 rows with the add cell at index 3, while 6 images give 6
        // rows and no add cell.
        return size < SELECT_MAX ? size + 1 : size;
    }
}
