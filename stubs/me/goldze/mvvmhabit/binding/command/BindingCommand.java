// Stand-in for MVVMHabit's BindingCommand: what a bound view runs on an event, either an action
// or a consumer of a value; binding.command.OooO0O0 is its obfuscated name.
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void OooO0O0() {
        execute();
    }

    /** Hands the value to the consumer; a command built from an action runs the action. */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        } else {
            execute();
        }
    }

    public void OooO0OO(T parameter) {
        execute(parameter);
    }
}
