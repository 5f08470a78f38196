/*
 * Immutable daily health record holding a user's mood, habits, and step, water and calorie figures
 * with their targets. Equality and hashing cover all eleven fields, so two records match only when
 * every value matches, which lets a record serve as a map key or set element.
 */
package dortanix;

public final class DortaNixBean {

    /**
     * Identifier of the record; like the other string fields, it must be non-null for hashCode and
     * equals to work.
     */
    public final String recordId;
    public final String date; // 记录的日期
    public final String userId; // 用户 ID
    public final String mood; // 心情
    public final String habits; // 习惯
    public final int targetSteps; // 目标步数
    public final int steps; // 当前步数
    public final int targetWaterIntake; // 目标用水量
    public final int waterIntake; // 当前用水量
    public final int targetCalories; // 目标卡路里
    public final int calories; // 当前卡路里

    /**
     * Stores each argument unchanged with no null or range checks, so negative counts or null
     * strings are accepted here and only fail later in hashCode or equals.
     */
    public DortaNixBean(String recordId,
                          String date,
                          String userId,
                          String mood,
                          String habits,
                          int targetSteps,
                          int steps,
                          int targetWaterIntake,
                          int waterIntake,
                          int targetCalories,
                          int calories) {
        this.recordId = recordId;
        this.date = date;
        this.userId = userId;
        this.mood = mood;
        this.habits = habits;
        this.targetSteps = targetSteps;
        this.steps = steps;
        this.targetWaterIntake = targetWaterIntake;
        this.waterIntake = waterIntake;
        this.targetCalories = targetCalories;
        this.calories = calories;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 scheme; a null
        // string field throws NullPointerException. Reordering the steps changes every hash but
        // not equality.
        int result = recordId.hashCode();
        result = 31 * result + date.hashCode();
        result = 31 * result + userId.hashCode();
        result = 31 * result + mood.hashCode();
        result = 31 * result + habits.hashCode();
        result = 31 * result + Integer.hashCode(targetSteps);
        result = 31 * result + Integer.hashCode(steps);
        result = 31 * result + Integer.hashCode(targetWaterIntake);
        result = 31 * result + Integer.hashCode(waterIntake);
        result = 31 * result + Integer.hashCode(targetCalories);
        result = 31 * result + Integer.hashCode(calories);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Also rejects null, and because the class is final no subclass can break symmetry.
        if (!(other instanceof DortaNixBean)) return false;

        DortaNixBean otherData = (DortaNixBean) other;
        // Compares the same eleven fields hashCode uses, so equal records always hash alike; a
        // null string field in this record throws.
        return this.recordId.equals(otherData.recordId) &&
               this.date.equals(otherData.date) &&
               this.userId.equals(otherData.userId) &&
               this.mood.equals(otherData.mood) &&
               this.habits.equals(otherData.habits) &&
               this.targetSteps == otherData.targetSteps &&
               this.steps == otherData.steps &&
               this.targetWaterIntake == otherData.targetWaterIntake &&
               this.waterIntake == otherData.waterIntake &&
               this.targetCalories == otherData.targetCalories &&
               this.calories == otherData.calories;
    }

    @Override
    public String toString() {
        // Debug text lists every field, with recordId labelled id.
        return "DortaNixBean(id=" + recordId + ", date=" + date + ", userId=" + userId + 
               ", mood=" + mood + ", habits=" + habits + ", targetSteps=" + targetSteps + 
               ", steps=" + steps + ", targetWaterIntake=" + targetWaterIntake + 
               ", waterIntake=" + waterIntake + ", targetCalories=" + targetCalories + 
               ", calories=" + calories + ")";
    }
}
