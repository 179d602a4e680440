/*
 * Image picker with a grid of images, a folder list that filters the grid, and an optional preview
 * step, ending with one chosen path returned as "path". Two view models feed the adapters: each
 * list from ImageListViewModel replaces the grid contents, and each list from AlbumViewModel is
 * added to the folder adapter. Selection state lives on the item models, as selected on images and
 * checked on folders, and the code recounts it by scanning the adapters. The chosen path reaches
 * the caller either directly through click 4 or through PreviewImage, whose RESULT_OK result
 * onPreviewResult forwards.
 */
package com.zaldelix.mote.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProvider;

import com.syvonor.gongju.R;
import com.zaldelix.mote.model.SelectImageItemModel;
import com.zaldelix.mote.model.SelectImageModel;
import com.zaldelix.mote.ui.adapters.SelectImageAdapter;
import com.zaldelix.mote.ui.adapters.SelectImageItemAdapter;
import com.zaldelix.mote.viewmodel.AlbumViewModel;
import com.zaldelix.mote.viewmodel.ImageListViewModel;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;

import java.util.List;

public class SelectImage extends BaseFragmentActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {

    /**
     * A null or empty context is ignored. maxNum caps how many images onImageClicked lets the user
     * select at once. The picker is started for a result (request code 0), which carries the chosen
     * image as "path".
     */
    public static void start(Activity context, int maxNum) {
        if (ObjectUtil.isEmpty(context)) {
            return;
        }
        Intent intent = new Intent(context, SelectImage.class);
        intent.putExtra("maxNum", maxNum);
        context.startActivityForResult(intent, 0);
    }

    private ImageListViewModel imageListViewModel;
    private AlbumViewModel folderViewModel;

    public SelectImageItemAdapter imageAdapter;
    public SelectImageAdapter folderAdapter;

    /**
     * Toggled by click 1 and set to false on every folder click.
     */
    public ObservableBoolean folderVisible = new ObservableBoolean(false);

    /**
     * True while at least one image is selected; onImageClicked recomputes it after each toggle.
     */
    public ObservableBoolean hasSelection = new ObservableBoolean(false);

    /**
     * Stays 1 unless the starting intent carries "maxNum".
     */
    private int maxNum = 1;

    /**
     * Built in initOthers and used to launch PreviewImage with a callback that receives its
     * result.
     */
    Result activityResult;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initActivityViewModel(ViewModelProvider provider) {
        super.initActivityViewModel(provider);
        imageListViewModel = provider.get(ImageListViewModel.class);
        // Both observers are registered before bindModel starts the loads, so the first lists are
        // not missed.
        imageListViewModel.getImages().observe(this, this::showImages);
        folderViewModel = provider.get(AlbumViewModel.class);
        folderViewModel.getAlbums().observe(this, this::addFolders);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initOthers() {
        super.initOthers();

        Intent intent = getIntent();
        if (!ObjectUtil.isEmpty(intent)) {
            maxNum = intent.getIntExtra("maxNum", 1);
        }
        activityResult = new Result.Build(this)
                .build();
        imageAdapter = new SelectImageItemAdapter(this);
        // Clicks on images and folders go to onImageClicked and onFolderClicked respectively.
        imageAdapter.setOnItemClickListener(this::onImageClicked);

        folderAdapter = new SelectImageAdapter(this);
        folderAdapter.setOnItemClickListener(this::onFolderClicked);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
        // The first image list is loaded with -1. Folder clicks reload it later with the chosen
        // folder's bucketId.
        imageListViewModel.load(-1, this);
        folderViewModel.load(this);
    }

    private void addFolders(List<SelectImageModel> items) {
        // Unlike showImages, this does not clear the adapter before adding.
        folderAdapter.addItem(items);
    }

    private void onImageClicked(View view, int position, long itemId) {
        // Counts the images selected before this tap, so the limit is checked only when a tap
        // would add a selection.
        int selectionCount = 0;
        for (int index = 0; index < imageAdapter.getCount(); index++) {
            SelectImageItemModel item = imageAdapter.getItem(index);
            if (item.selected) {
                selectionCount++;
            }
        }
        // Deselecting is always allowed, but selecting is refused at the cap. With maxNum 1 and
        // one image selected, tapping another image only shows a toast, while tapping the selected
        // one unselects it.
        if (!imageAdapter.getItem(position).selected && selectionCount >= maxNum) {
            Toast.makeText(this, String.format("一次最多只能选择%s张噢~", maxNum), Toast.LENGTH_SHORT).show();
            return;
        }
        imageAdapter.getItem(position).selected = !imageAdapter.getItem(position).selected;
        imageAdapter.notifyItemChanged(position);
        // Recount after the toggle so that hasSelection reflects the new state.
        int checkCount = 0;
        for (int index = 0; index < imageAdapter.getCount(); index++) {
            SelectImageItemModel item = imageAdapter.getItem(index);
            if (item.selected) {
                checkCount++;
            }
        }
        hasSelection.set(checkCount > 0);
    }

    private void onFolderClicked(View view, int position, long itemId) {
        // The list is hidden even when the clicked folder is already checked; that case then
        // returns without reloading.
        folderVisible.set(false);
        if (folderAdapter.getItem(position).checked) {
            return;
        }
        // Finds the previously checked folder so it can be unchecked. This method keeps at most
        // one folder checked.
        int index = -1;
        for (int i = 0; i < folderAdapter.getCount(); i++) {
            if (folderAdapter.getItem(i).checked) {
                index = i;
                break;
            }
        }
        if (index > -1) {
            folderAdapter.getItem(index).checked = false;
            folderAdapter.notifyItemChanged(index);
        }
        folderAdapter.getItem(position).checked = true;
        folderAdapter.notifyItemChanged(position);
        // Reloads the grid for the folder's bucketId, and showImages then clears the adapter and
        // adds the new list.
        imageListViewModel.load(folderAdapter.getItem(position).bucketId, this);
    }

    @Override
    public int layout() {
        return R.layout.activity_select_image_nature;
    }

    private void showImages(List<SelectImageItemModel> items) {
        // Clearing before adding makes each emission replace the grid instead of extending it.
        imageAdapter.clean();
        imageAdapter.addItem(items);
    }

    @Override
    public void onClick(int id) {
        // Click ids: 0 closes, 1 toggles the folder list, 2 opens the preview, 4 returns directly;
        // any other id does nothing.
        if (id == 0) {
            finish();
            return;
        }
        if (id == 1) {
            folderVisible.set(!folderVisible.get());
            return;
        }
        if (id == 2) {
            // The preview needs both the folders and the images to be loaded; otherwise the click
            // is ignored.
            if (folderAdapter.getCount() <= 0) {
                return;
            }
            if (imageAdapter.getCount() <= 0) {
                return;
            }
            // Stays -1 when no folder is checked, which matches the initial load, so PreviewImage
            // loads the same list.
            int bucketId = -1;
            for (int i = 0; i < folderAdapter.getCount(); i++) {
                SelectImageModel model = folderAdapter.getItem(i);
                if (model.checked) {
                    bucketId = model.bucketId;
                    break;
                }
            }
            // Only the first selected image counts. Its index here becomes the starting page in
            // PreviewImage, which loads its own list for bucketId.
            int selectedIndex = -1;
            for (int i = 0; i < imageAdapter.getCount(); i++) {
                SelectImageItemModel model = imageAdapter.getItem(i);
                if (model.selected) {
                    selectedIndex = i;
                    break;
                }
            }
            if (selectedIndex < 0) {
                Toast.makeText(this, "请选择照片", Toast.LENGTH_LONG).show();
                return;
            }
            // The callback hands the preview's outcome to onPreviewResult.
            activityResult.startActivityForResult(0,
                    PreviewImage.createIntent(this, bucketId, selectedIndex),
                    (requestCode, resultCode, data) -> onPreviewResult(requestCode, resultCode, data));
            return;
        }

        if (id == 4) {
            // Click 4 returns the first selected image without going through the preview.
            int selectedIndex = -1;
            for (int i = 0; i < imageAdapter.getCount(); i++) {
                SelectImageItemModel model = imageAdapter.getItem(i);
                if (model.selected) {
                    selectedIndex = i;
                    break;
                }
            }
            if (selectedIndex == -1) {
                Toast.makeText(this, "请选择一张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent1 = new Intent();
            intent1.putExtra("path", imageAdapter.getItem(selectedIndex).path);
            setResult(RESULT_OK, intent1);
            finish();
            return;
        }
    }

    private void onPreviewResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is forwarded. Any other result leaves the picker open with its selection
        // intact.
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("path", data.getStringExtra("path"));
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
