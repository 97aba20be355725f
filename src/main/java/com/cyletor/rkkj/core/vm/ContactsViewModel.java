/*
 * Forwards a list of unique ids to the repository, which loads their contact info.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.core.data.ContactsRepository;

import java.util.List;

public class ContactsViewModel extends BaseViewModel<ContactsRepository> {
  public ContactsViewModel(@NonNull Application application) {
    super(application);
  }

  public void getContactsInfo(List<String> uniqueIds){
    model.getGetContactsInfo(uniqueIds);
  }
}
