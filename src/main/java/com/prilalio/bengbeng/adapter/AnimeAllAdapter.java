/*
 * Fills each row of an anime list from one AnimeDetail: title, a four-character year, subtitle,
 * content, the numeric rating, a row of up to five stars and a rounded cover image. The star count
 * comes from the rating, and tapping the row hands the anime id, as a string, to the adapter's
 * listener under the tag "click".
 */
package com.prilalio.bengbeng.adapter;

import android.view.View;

import com.example.basicthing.basic.BaseRecyAdapter;
import com.example.basicthing.network.http.bean.AnimeDetail;
import com.prilalio.bengbeng.R;
import com.prilalio.bengbeng.databinding.ItemAnimeAllBinding;
import com.prilalio.bengbeng.utils.GlideUtil;

import java.util.List;

public class AnimeAllAdapter extends BaseRecyAdapter<ItemAnimeAllBinding, AnimeDetail> {

    public AnimeAllAdapter(List<AnimeDetail> data) {
        super(R.layout.item_anime_all, data);
    }

    @Override
    protected void convert(BaseRecyAdapter.BaseViewBindingHolder<ItemAnimeAllBinding> holder, AnimeDetail animeBean) {
        binding = holder.viewBind;
        binding.itemAnimeAllName.setText(animeBean.getTitle());
        // The year string must have at least four characters or substring throws; for "2019-04"
        // the row shows "2019".
        binding.itemAnimeAllYear.setText(animeBean.getYear().substring(0, 4));
        binding.itemAnimeAllDescription.setText(animeBean.getSubtitle());
        binding.itemAnimeAllContent.setText(animeBean.getContent());
        // Appending "" turns the number into text, since TextView.setText with an int would be
        // read as a resource id.
        binding.itemAnimeAllScore.setText(animeBean.getRating() + "");
        // Two rating points per star, plus one. For example, 7.5 gives 3.75, truncated to 3, plus
        // one makes 4 stars; a full score still shows five stars.
        int num = Math.min((int) (animeBean.getRating() / 2) + 1, 5);
        // Rows are recycled, so all five stars are hidden before the right number is shown again.
        binding.starOne.setVisibility(View.GONE);
        binding.starTwo.setVisibility(View.GONE);
        binding.starThree.setVisibility(View.GONE);
        binding.starFour.setVisibility(View.GONE);
        binding.starFive.setVisibility(View.GONE);
        // No case breaks, so each case falls into the lower ones: num 3 shows stars three, two and
        // one, and any value outside 1 to 5 shows none.
        switch (num) {
            case 5:
                binding.starFive.setVisibility(View.VISIBLE);
            case 4:
                binding.starFour.setVisibility(View.VISIBLE);
            case 3:
                binding.starThree.setVisibility(View.VISIBLE);
            case 2:
                binding.starTwo.setVisibility(View.VISIBLE);
            case 1:
                binding.starOne.setVisibility(View.VISIBLE);
            default:
        }
        binding.itemAnimeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, "click", String.valueOf(animeBean.getId()));
            }
        });
        GlideUtil.getInstance().LoadRoundImageWithBorder(getContext(), animeBean.getImage(), binding.itemAnimeAllImg, 4, 1, 0xffffff);
    }
}
