// Stand-in for MVVMHabit's BindingCommand under its obfuscated name.
package me.goldze.mvvmhabit.binding.command;

public class OooO0O0<T> extends BindingCommand<T> {
    public OooO0O0(BindingAction execute) {
        super(execute);
    }
}
