package callback;

import sportplan.SportPlan;

/** Taps on a plan row: which is 0 the alarm switch, 1 delete, 2 the check-in state. */
public interface PlanCallback {
    void onPlanClick(int which, SportPlan plan, int position);
}
