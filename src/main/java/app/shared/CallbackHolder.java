package app.shared;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.u0_2;

import app.viewmodel.factory.DelegatingViewModelFactory;

import builders.ComponentBuilder;

import collect.ReferralListEntryPoint;

/**
 * An activity's view-model factory maker: the graph's view models (by class name) come from the
 * view-model component, every other view model from the screen's default factory.
 */
public final class CallbackHolder {
    public final ReferralListEntryPoint viewModelNames;
    public final ComponentBuilder componentBuilder;
    public final int kind;

    public CallbackHolder(ReferralListEntryPoint viewModelNames, ComponentBuilder componentBuilder, int kind) {
        this.viewModelNames = viewModelNames;
        this.componentBuilder = componentBuilder;
        this.kind = kind;
    }

    public u0_2 wrap(ViewModelProvider.Factory defaultFactory) {
        return new DelegatingViewModelFactory(viewModelNames, new DefaultFactory(defaultFactory), componentBuilder);
    }

    /** A screen's default factory under the code's factory type. */
    private static final class DefaultFactory implements u0_2 {
        private final ViewModelProvider.Factory factory;

        DefaultFactory(ViewModelProvider.Factory factory) {
            this.factory = factory;
        }

        @Override
        public q0_2 a(Class modelClass) {
            return (q0_2) factory.create(modelClass);
        }

        @Override
        public q0_2 b(F8.b_2 modelClass, K0.f_2 extras) {
            return (q0_2) factory.create(modelClass, extras);
        }

        @Override
        public q0_2 c(Class modelClass, K0.c_2 extras) {
            return (q0_2) factory.create(modelClass, extras);
        }
    }
}
