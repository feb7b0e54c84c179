/*
 * Fetches up to five anime entries once and shows each in one of five fixed rows, with buttons
 * that open other screens. getAnimeList runs the request off the main thread and hands the result
 * to handleSuccess on the main thread. handleSuccess replaces the shared list, then fills and
 * shows one row per entry through loadAnime. Each row's click reads the entry at the same index of
 * that list and passes its id to AnimeDetailActivity.
 */
package com.prilalio.bengbeng.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.example.basicthing.basic.BaseFragment;
import com.example.basicthing.network.base.http.BaseObjSubscriber;
import com.example.basicthing.network.base.ui.UserManager;
import com.example.basicthing.network.http.bean.AnimeBean;
import com.example.basicthing.network.http.bean.AnimeDetail;
import com.example.basicthing.network.http.server.MainServer;
import com.prilalio.bengbeng.activity.AnimeAllActivity;
import com.prilalio.bengbeng.activity.AnimeDetailActivity;
import com.prilalio.bengbeng.activity.GenuineActivity;
import com.prilalio.bengbeng.databinding.FragmentAnimeBinding;
import com.prilalio.bengbeng.utils.GlideUtil;
import com.prilalio.bengbeng.view.TextBorderView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnimeFragment extends BaseFragment<FragmentAnimeBinding> {
    /**
     * Holds the entries from the last successful fetch. It starts empty and handleSuccess replaces
     * it as a whole rather than merging. Row N's click reads index N-1 of it.
     */
    private List<AnimeDetail> list = new ArrayList<>();

    @Override
    protected void initData() {
        // The fetch runs once per initData call, and nothing else here reloads the rows.
        getAnimeList();
    }

    @Override
    protected void initView() {
        binding.animeFragmentAllAnime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), AnimeAllActivity.class));
            }
        });

        // Each of the five rows passes the id of the entry at its own index, as a String in the
        // anime_id extra: row one reads index 0 and row five reads index 4. These are the same
        // indexes that handleSuccess drew into the rows.
        binding.animeFragmentLinOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AnimeDetailActivity.class);
                intent.putExtra("anime_id", list.get(0).getId() + "");
                startActivity(intent);
            }
        });
        binding.animeFragmentLinTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AnimeDetailActivity.class);
                intent.putExtra("anime_id", list.get(1).getId() + "");
                startActivity(intent);
            }
        });
        binding.animeFragmentLinThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AnimeDetailActivity.class);
                intent.putExtra("anime_id", list.get(2).getId() + "");
                startActivity(intent);
            }
        });
        binding.animeFragmentLinFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AnimeDetailActivity.class);
                intent.putExtra("anime_id", list.get(3).getId() + "");
                startActivity(intent);
            }
        });
        binding.animeFragmentLinFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AnimeDetailActivity.class);
                intent.putExtra("anime_id", list.get(4).getId() + "");
                startActivity(intent);
            }
        });

        binding.animeFragmentIdentify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), GenuineActivity.class));
            }
        });
    }

    // 获取动漫列表
    private void getAnimeList() {
        // Asks for page 1 with five entries, one per row; the remaining 1 and null arguments are
        // passed as given. The request runs on an io thread and the result arrives on the main
        // thread, so handleSuccess can touch views.
        addSubscription(MainServer.Builder.getServer().getAnimeList(UserManager.getInstance().getAccessToken(), UserManager.getInstance().getUserToken(), 1, 5, 1, null)
            .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<AnimeBean>() {
                    @Override
                    public void handleSuccess(AnimeBean result) {
                        list = result.getData();
                        // The cases fall through, since there is no break before default, so a
                        // list of size n fills and shows rows n down to 1. For example, size 3
                        // enters at case 3 and runs the row three, two and one steps. A size of 0,
                        // or above 5, hits default and changes no row.
                        switch (list.size()) {
                            case 5:
                                loadAnime(binding.animeFragmentImageFive, binding.animeFragmentNameFive, list.get(4));
                                binding.animeFragmentLinFive.setVisibility(View.VISIBLE);
                            case 4:
                                loadAnime(binding.animeFragmentImageFour, binding.animeFragmentNameFour, list.get(3));
                                binding.animeFragmentLinFour.setVisibility(View.VISIBLE);
                            case 3:
                                loadAnime(binding.animeFragmentImageThree, binding.animeFragmentNameThree, list.get(2));
                                binding.animeFragmentLinThree.setVisibility(View.VISIBLE);
                            case 2:
                                loadAnime(binding.animeFragmentImageTwo, binding.animeFragmentNameTwo, list.get(1));
                                binding.animeFragmentLinTwo.setVisibility(View.VISIBLE);
                            case 1:
                                loadAnime(binding.animeFragmentImageOne, binding.animeFragmentNameOne, list.get(0));
                                binding.animeFragmentLinOne.setVisibility(View.VISIBLE);
                            default:
                                break;
                        }

                    }
                })
        );
    }

    private void loadAnime(ImageView imageView, TextBorderView textBorderView, AnimeDetail animeBean){
        // Sets the title, then hands the image URL and target view to GlideUtil's
        // LoadRoundImageWithBorder; the 8, 1 and colour arguments are passed straight through.
        textBorderView.setText(animeBean.getTitle());
        GlideUtil.getInstance().LoadRoundImageWithBorder(getContext(), animeBean.getImage(), imageView, 8,1, 0x99000000);
    }
}
