/*
 * Presenter contract for adding a child from image files, a tag, gender and real name.
 */
package com.example.sjt.user.sports.persenter;

import com.example.sjt.user.presenter.BasePresenter;

import java.io.File;
import java.util.List;

public interface IChildAddPresenter extends BasePresenter {
   void AddChild(List<File> images_file, String tag, int gender, String realName);
}
