package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.bean.CodeValue;
import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.core.data.FarmerCateRepository;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Customer tagging and listing, plus display helpers for customer data.
 */
public class FarmerCateViewModel extends BaseViewModel<FarmerCateRepository> {

  public FarmerCateViewModel(@NonNull Application application) {
    super(application);
  }

  // Fills in each customer's distance and returns them as a list.
  public List<CustomerInfo> filterCustomers(List<CustomerInfo> list) {
    return list.stream()
        .map(FarmerCateViewModel::fillRange)
        .collect(Collectors.toList());
  }

  public void listTagCustomers(){
    model.listTagCustomer();
  }

  public final void tagCustomer(int type, String s, List<Long> ids){
    model.tagCustomer(type, s, ids);
  }
  /**
   * Joins at most the first three values with " | ", then turns the trailing " | " into "...". For
   * A, B it gives "A | B...". An empty list gives an empty string.
   */
  public String joinValues(List<CodeValue> codeValues){
    StringBuilder builder = new StringBuilder("");
    for(int i = 0; i < codeValues.size(); i++){
      if(i >= 3){
        break;
      }
      builder.append(codeValues.get(i).getmValue()).append(" | ");
    }
    if(builder.length() == 0){
      return "";
    }
    builder.replace(builder.length() - 3, builder.length(), "...");
    return builder.toString();
  }

  /**
   * Changes the given object in place and also returns it, so it can be used as a stream map step.
   */
  public static CustomerInfo fillRange(CustomerInfo it){
    it.setRange(CommonUtils.calculateDistance(it.getLatitude(), it.getLongitude()));
    return it;
  }
}
