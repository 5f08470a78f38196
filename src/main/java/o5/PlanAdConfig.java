package o5;

/** What the plan list's ad adapter is configured with (it takes it and keeps none of it). */
public interface PlanAdConfig {
}
