/*
 * Backs the sport screens with a SportRepository that Koin supplies lazily, a fixed list of
 * category names and a page size of 10. loadMotionLogs and saveMotionLog run their blocks on the
 * IO dispatcher through withContext, so the calling coroutine is suspended until each block
 * returns. buildSummary is a static helper that turns a motion type and a list of log items into a
 * MotionSummary: a title, total minutes, a distance estimated from steps, and total calories.
 */
package com.dalbenix.nhealthywalk.ui.sport;

import repository.SportRepository;

import androidx.lifecycle.ViewModel;

import com.dalbenix.nhealthywalk.api.model.MotionLogBeanItem;

import kotlinx.coroutines.Dispatchers;
import kotlin.LazyKt;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import initializers.SportLazyInit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import handlers.LoadMotionLogsBlock;
import handlers.SaveMotionLogBlock;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import model.MotionSummary;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SportViewModel extends ViewModel implements KoinComponent {
   /**
    * LazyThreadSafetyMode.SYNCHRONIZED builds the repository once, even if first access comes from
    * several threads.
    */
   public final Lazy sportRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SportLazyInit(this, 4));
   public final ArrayList categories;
   public final int pageSize = 10;

   public SportViewModel() {
      // The index of each category name matches the motion-type codes that buildSummary maps: 1
      // 户外跑, 2 室内跑, 3 健走, 4 徒步, 5 骑行, with 0 for all.
      this.categories = CollectionsKt.arrayListOf(new String[]{"全部", "户外跑", "室内跑", "健走", "徒步", "骑行"});
      LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SportLazyInit(this, 5));
   }

   /**
    * Reading the value triggers the lazy repository's creation on first call.
    */
   public static final SportRepository getRepository(SportViewModel model) {
      return (SportRepository) model.sportRepository.getValue();
   }



   public static MotionSummary buildSummary(int motionType, ArrayList logs) {


      String title;
      // Codes 1 to 4 get their own names. Every other value, including 5, negatives and 6 or more,
      // falls through to 骑行; for example, code 7 gives 骑行.
      if (motionType != 1) {
         if (motionType != 2) {
            if (motionType != 3) {
               if (motionType != 4) {
                  title = "骑行";
               } else {
                  title = "徒步";
               }
            } else {
               title = "健走";
            }
         } else {
            title = "室内跑";
         }
      } else {
         title = "户外跑";
      }

      // Overrides the fall-through title for code 0 only.
      if (motionType == 0) {
         title = "全部运动";
      }

      // These are plain int sums, so very large totals wrap around. An empty list leaves every
      // total at 0, which gives "0", "0.00公里" and "0千卡".
      int totalDurationSeconds = 0;
      Iterator iterator = logs.iterator();

      while(iterator.hasNext()) {
         MotionLogBeanItem item = (MotionLogBeanItem)iterator.next();
         totalDurationSeconds += item.getConsume_time();
      }

      int totalSteps = 0;
      iterator = logs.iterator();

      while(iterator.hasNext()) {
         MotionLogBeanItem item = (MotionLogBeanItem)iterator.next();
         // Each item's steps are cast to int before being added, so any fractional part is dropped
         // item by item.
         totalSteps += (int)item.getSteps();
      }

      int totalCalories = 0;
      iterator = logs.iterator();

      while(iterator.hasNext()) {
         MotionLogBeanItem item = (MotionLogBeanItem)iterator.next();
         totalCalories += item.getCalorie();
      }

      // Integer division rounds down: 150 seconds gives "2".
      String minutesText = String.valueOf(totalDurationSeconds / 60);
      // Each step is counted as 0.6 m. For example, 12345 steps becomes 7407 m, which is 7.407 km
      // and is formatted as "7.41".
      double distanceKm = (double)totalSteps * 0.6 / (double)1000;
      // String.format uses the default locale, so the decimal separator can be a comma on some
      // devices.
      String distanceText = String.format("%.2f", Arrays.copyOf(new Object[]{distanceKm}, 1));
      Intrinsics.checkNotNullExpressionValue(distanceText, "format(...)");
      String distance = distanceText.concat("公里");
      String calorie = totalCalories + "千卡";
      return new MotionSummary(motionType, title, minutesText, distance, calorie);
   }

   public final Object loadMotionLogs(Continuation continuation) {
      CoroutineDispatcher dispatcher = Dispatchers.getIO();
      // withContext switches to the IO dispatcher and resumes the caller with the block's result.
      return BuildersKt.withContext(dispatcher, new LoadMotionLogsBlock(this, null), continuation);
   }

   public final Object saveMotionLog(String motionId, String type, String startTime, String endTime, String duration, Continuation continuation) {
      CoroutineDispatcher dispatcher = Dispatchers.getIO();
      // All five string arguments are passed unchanged into the save block, which runs on the IO
      // dispatcher.
      return BuildersKt.withContext(dispatcher, new SaveMotionLogBlock(this, motionId, type, startTime, endTime, duration, null), continuation);
   }


   @Override
   public final Koin getKoin() {
      // The Koin instance is taken from AppHelper, and this is where the lazy repository is
      // resolved from.
      return utils.AppHelper.getKoin();
   }
}
