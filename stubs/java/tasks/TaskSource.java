// Stand-in for a task source.
package tasks;

public class TaskSource {
}
