/*
 * Manages a list of notes stored as one JSON string under note_list_str in CommonDataCacheUtils
 * and parsed with Gson into NoteBean objects. initData creates the list and adapter and calls
 * reloadNotes, which rebuilds the list from storage each time. createNote opens a NoteDialog, and
 * its confirm callback appends a note through saveNote and then reloads. When nothing is stored,
 * loadNotes shows a sample note with three drawable images and has saveDefaultNote persist it.
 */
package com.renladex.fooddiscount.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renladex.fooddiscount.R;
import com.renladex.fooddiscount.activity.MainActivity;
import com.renladex.fooddiscount.adapter.NoteAdapter;
import com.renladex.fooddiscount.base.BaseDialog;
import com.renladex.fooddiscount.base.BaseFragment;
import com.renladex.fooddiscount.bean.NoteBean;
import com.renladex.fooddiscount.dialog.NoteDialog;
import com.renladex.fooddiscount.util.CommonDataCacheUtils;
import com.renladex.fooddiscount.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 帖子
 * </pre>
 */
public class NoteFragment extends BaseFragment {

    /**
     * The adapter is created with this same list instance, so reloadNotes must change it in place
     * rather than assign a new list.
     */
    private List<NoteBean> mDatas;
    private NoteAdapter mAdapter;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    /**
     * Keeps the most recently opened dialog so that openGalleryAfterPermission can reach it; it
     * stays null until createNote runs.
     */
    private NoteDialog noteDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_note;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Only the layout manager is set here; the adapter is attached in initData.
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    @OnClick(R.id.tv_create)
    public void createNote() {
        // The cast requires the host activity to be MainActivity; any other host would throw
        // ClassCastException.
        noteDialog = new NoteDialog((MainActivity) getActivity());
        noteDialog.setDialogCallBack(new BaseDialog.DialogCallBack() {
            @Override
            public void onConfirm(String text, String url1, String url2, String url3) {
                //发布笔记
                saveNote(text,url1,url2,url3);
                // This runs after saveNote has written the new note, so the reload includes it.
                reloadNotes();
            }
        });
        noteDialog.show();
    }

    @Override
    public void initData() {
        mDatas = new ArrayList<>();
        mAdapter = new NoteAdapter(getContext(), mDatas);
        rv_list.setAdapter(mAdapter);

        reloadNotes();
    }

    /**
     * 加载笔记列表数据
     *
     * @return 笔记列表
     */
    public List<NoteBean> loadNotes() {

        String data = CommonDataCacheUtils.getString("note_list_str", "");
        Gson gson = new Gson();
        // The TypeToken supplies the generic element type that Gson needs for a List. Empty stored
        // text, as with the default, parses to null.
        List<NoteBean> list = gson.fromJson(data, new TypeToken<List<NoteBean>>() {
        }.getType());

        if (list == null) {
            list = new ArrayList<>();
            NoteBean noteBean = new NoteBean(Utils.getCurrentTime(),"【店名】成都饭庄\n· 特色炝锅鱼：花椒给的很足，端上来还在滋滋作响。花椒的香味非常浓郁，鱼肉外酥里嫩，有浓郁的花椒想起，但并不是很麻。缺点就是盐重了一些，鱼小了一点。\n· 牛百叶：整整一大盆，百叶、莴笋和竹笋的量都不少。辣椒、花椒、泡椒的复合味道很棒！\n【人均价格】80元/人" );
            // The path fields hold drawable resource ids as decimal strings here, while saveNote
            // puts the dialog's strings into the same fields.
            noteBean.setPath1(String.valueOf(R.drawable.img_1));
            noteBean.setPath2(String.valueOf(R.drawable.img_2));
            noteBean.setPath3(String.valueOf(R.drawable.img_3));
            list.add(noteBean);

            // saveDefaultNote re-reads storage and builds its own copy of the sample note, with a
            // second getCurrentTime call. The list returned here is not the instance that gets
            // saved. Once the sample is stored, later calls take the stored list and skip this
            // branch.
            saveDefaultNote();
        }

        return list;
    }

    /**
     * 加载笔记并刷新数据
     */
    public final void reloadNotes() {
        // clear plus addAll keeps the adapter's list instance; notifyDataSetChanged then redraws
        // every row.
        mDatas.clear();
        mDatas.addAll(loadNotes());
        mAdapter.notifyDataSetChanged();
    }

    public void openGalleryAfterPermission() {
        // Does nothing if no dialog has been created yet.
        if (noteDialog != null)
            noteDialog.openGalleryAfterPermission();
    }

    /**
     * Read-modify-write of the whole stored list: it parses everything, appends one note at the
     * end, and writes everything back. The newest note is therefore last.
     */
    public void saveNote(String comment, String url1, String url2, String url3) {

        String data = CommonDataCacheUtils.getString("note_list_str", "");
        Gson gson = new Gson();
        List<NoteBean> list = gson.fromJson(data, new TypeToken<List<NoteBean>>() {
        }.getType());

        // Nothing stored yet, so the new note starts a fresh list. The sample note is not added on
        // this path.
        if (list == null){
            list = new ArrayList<>();
        }

        NoteBean noteBean = new NoteBean(Utils.getCurrentTime(),comment);
        noteBean.setPath1(url1);
        noteBean.setPath2(url2);
        noteBean.setPath3(url3);

        list.add(noteBean);

        // Replaces the entire stored string with the re-serialized list.
        CommonDataCacheUtils.putString("note_list_str",gson.toJson(list));
    }

    /**
     * Writes the sample note only when nothing parses from storage; otherwise it re-serializes and
     * stores the existing list unchanged.
     */
    public void saveDefaultNote(){
        String data = CommonDataCacheUtils.getString("note_list_str", "");
        Gson gson = new Gson();
        List<NoteBean> list = gson.fromJson(data, new TypeToken<List<NoteBean>>() {
        }.getType());

        if (list == null) {
            list = new ArrayList<>();
            NoteBean noteBean = new NoteBean(Utils.getCurrentTime(),"【店名】成都饭庄\n· 特色炝锅鱼：花椒给的很足，端上来还在滋滋作响。花椒的香味非常浓郁，鱼肉外酥里嫩，有浓郁的花椒想起，但并不是很麻。缺点就是盐重了一些，鱼小了一点。\n· 牛百叶：整整一大盆，百叶、莴笋和竹笋的量都不少。辣椒、花椒、泡椒的复合味道很棒！\n【人均价格】80元/人" );
            noteBean.setPath1(String.valueOf(R.drawable.img_1));
            noteBean.setPath2(String.valueOf(R.drawable.img_2));
            noteBean.setPath3(String.valueOf(R.drawable.img_3));
            list.add(noteBean);
        }

        CommonDataCacheUtils.putString("note_list_str",gson.toJson(list));
    }
}
