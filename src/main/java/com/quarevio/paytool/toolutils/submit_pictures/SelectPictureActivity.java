/*
 * Lists the gallery's pictures in a three-column grid and lets the user mark up to maxNum of them.
 * onCreate reads the limit and the already chosen paths, fills images from MediaStore, then builds
 * the done button above the grid. Each tap goes through toggle, which changes the shared selected
 * list, redraws the grid and updates the button's count; the adapter reads images and selected on
 * every getView. The done button returns selected whether or not anything changed.
 */
package com.quarevio.paytool.toolutils.submit_pictures;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Picks several pictures from the phone's gallery. Extras: "intent_max_num" (limit) and
 * "allSelectedPicture" (paths already chosen, shown as picked). "完成" returns result code 10 with
 * the picked paths in "intent_selected_picture". The view is built in code.
 */
public class SelectPictureActivity extends Activity {

    /**
     * Used as the result code in place of RESULT_OK (-1).
     */
    private static final int RESULT_PICKED = 10;

    private final ArrayList<String> images = new ArrayList<>();
    /**
     * Replaced by a copy of the extra, so toggling never changes the list the caller put in the
     * intent; paths are matched with equals.
     */
    private ArrayList<String> selected = new ArrayList<>();
    private int maxNum = 9;
    private Button done;
    private PictureAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxNum = getIntent().getIntExtra("intent_max_num", 9);
        // Given paths need not be in the gallery; they still count toward the limit but have no
        // cell to unpick them.
        ArrayList<String> given = getIntent().getStringArrayListExtra("allSelectedPicture");
        if (given != null) {
            selected = new ArrayList<>(given);
        }
        // Filled before the grid is built, so the adapter's first getCount already sees every
        // picture; the query runs on the main thread.
        loadImages();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new Button(this);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putStringArrayListExtra("intent_selected_picture", selected);
                setResult(RESULT_PICKED, data);
                finish();
            }
        });
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new PictureAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(images.get(position));
            }
        });
        // Zero height with weight 1 gives the grid all the space under the button.
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // Needs done to exist, so it runs after the button is made.
        showCount();
    }

    /** Paths of the gallery's pictures, newest first. */
    private void loadImages() {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor leaves the list empty; try-with-resources skips closing a null
            // resource and closes a real one.
            while (cursor != null && cursor.moveToNext()) {
                // Column 0 is DATA, the only projected column: the file path.
                images.add(cursor.getString(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toggle(String path) {
        // Unpicking is always allowed, even at the limit. A new pick at the limit only toasts,
        // e.g. with maxNum 9 and nine picked, a tenth tap changes nothing; with maxNum 0 every
        // pick is refused.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= maxNum) {
            Toast.makeText(this, "最多选择" + maxNum + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(path);
        }
        // Redraws every visible cell so frames match the new selection.
        adapter.notifyDataSetChanged();
        showCount();
    }

    private void showCount() {
        done.setText("完成(" + selected.size() + "/" + maxNum + ")");
    }

    private class PictureAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The grid only hands back views this adapter made, all ImageViews, so the cast holds.
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                imageView = new ImageView(SelectPictureActivity.this);
                // Before the first layout the grid may be 0 wide, hence the 300 px fallback; a
                // reused cell keeps the height it was made with.
                int size = parent.getWidth() / 3;
                imageView.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : 300));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setPadding(4, 4, 4, 4);
            }
            String path = images.get(position);
            // A picked picture gets a coloured frame.
            imageView.setBackgroundColor(selected.contains(path) ? Color.rgb(0x2e, 0x7d, 0xf6) : Color.TRANSPARENT);
            // MediaStore paths are absolute, so the prefix makes a file URI.
            Glide.with(SelectPictureActivity.this).load("file://" + path).into(imageView);
            return imageView;
        }
    }
}
