package gui;

import java.util.HashMap;
import java.util.Map;

/** The ids of the tasks by name: a task adds its names with the id it asks for, and reads back the id each got. */
public class TaskData {
    private final Map<String, Integer> tasks = new HashMap<>();

    public void addTask(String name, int id) {
        tasks.put(name, id);
    }

    public int getTaskName(String name) {
        Integer id = tasks.get(name);
        return id == null ? 0 : id;
    }
}
